package com.ixrirel;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.callback.BoolCallback;
import com.collect.FixedList;
import com.collect.ValueRange;
import com.common.Invocation;
import com.common.Log2;
import com.common.ValueFunction;
import com.obvara.EventCallback;
import com.exception.PlayerException;
import com.fensadex.ExtractorsFactoryDefaults;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.insets.InsetsListener;
import com.insets.WindowInsetsWrapper;
import com.mapping.MappedValue;
import com.output.OutputListener;
import com.player.ChunkResult;
import com.player.LabeledValue;
import com.player.PlayerEvent;
import com.player.PlayerListener;
import com.selection.IntValue;
import com.lanvotro.StateListener;
import com.subtitle.ActionCallback;
import com.subtitle.HorizontalInVerticalSpan;
import com.subtitle.RubyTextSpan;
import com.subtitle.SpanBundler;
import com.subtitle.SpeakerSpan;
import com.subtitle.SubtitleCue;
import com.subtitle.SubtitleCueGroup;
import com.target.ResultTarget;
import com.timing.TimedEntry;
import com.transform.Transformer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.fourthline.cling.support.model.TransportState;
import com.google.android.exoplayer2.ExoTimeoutException;

/**
 * One class that stands in for many single-method interfaces. The kind field picks the
 * implementation, so a kind is only meaningful for the interface it was built for; an unmatched
 * kind falls to each method's default branch.
 */
public final class SwitchingFactory implements com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator, Bundleable.Creator, Transformer, ExtractorsFactory, StateListener, InsetsListener, EventCallback, ChunkExtractor.Factory, HlsExtractorFactory, ListenerSet.IterationFinishedEvent, BoolCallback, OutputListener, Invocation, Id3Decoder.FramePredicate, ValueFunction {

    // Selects which of the bundled implementations each method runs.
    public final int kind;

    /** Kind 3: the app's default pull-to-refresh header, installed on SmartRefreshLayout at start. */
    @Override
    public com.scwang.smart.refresh.layout.api.RefreshHeader createRefreshHeader(android.content.Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        return new com.scwang.smart.refresh.header.ClassicsHeader(context);
    }

    @Override
    public void onCues(List list) {
    }

    public void onTransportStateChanged(TransportState transportState) {
    }

    @Override
    public void onPlayerEvent(PlayerEvent event) {
    }

    /**
     * Casts obj to the type its kind expects, so a wrong input type throws ClassCastException. Any
     * kind not listed returns obj cast to MappedValue.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 5:
                return ((ValueRange) obj).lowerBound();
            case 6:
                return ((ValueRange) obj).upperBound();
            case 10:
                // Wraps the single int in a one-element list.
                return FixedList.of(Integer.valueOf(((IntValue) obj).value));
            case 13:
                SubtitleCue cue = (SubtitleCue) obj;
                // getClass() acts as a null check: a null cue throws NullPointerException here,
                // before any bundle is built.
                cue.getClass();
                Bundle bundle = new Bundle();
                CharSequence charSequence = cue.text;
                // A null text writes neither the text nor the span list. The layout fields below
                // are written either way.
                if (charSequence != null) {
                    bundle.putCharSequence(SubtitleCue.KEY_TEXT, charSequence);
                    if (charSequence instanceof Spanned) {
                        Spanned spanned = (Spanned) charSequence;
                        String spanKey = SpanBundler.KEY_START;
                        ArrayList arrayList = new ArrayList<>();
                        // Each span type is bundled with its own numeric tag (1 to 4). The reader
                        // needs these tags to rebuild the right span class, so they must stay
                        // stable.
                        for (RubyTextSpan rubySpan : spanned.getSpans(0, spanned.length(), RubyTextSpan.class)) {
                            rubySpan.getClass();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString(RubyTextSpan.KEY_TEXT, rubySpan.text);
                            bundle2.putInt(RubyTextSpan.KEY_POSITION, rubySpan.position);
                            arrayList.add(SpanBundler.bundleSpan(spanned, rubySpan, 1, bundle2));
                        }
                        for (ActionCallback actionCallback : spanned.getSpans(0, spanned.length(), ActionCallback.class)) {
                            actionCallback.getClass();
                            Bundle bundle3 = new Bundle();
                            bundle3.putInt(ActionCallback.KEY_MARK_SHAPE, actionCallback.markShape);
                            bundle3.putInt(ActionCallback.KEY_MARK_FILL, actionCallback.markFill);
                            bundle3.putInt(ActionCallback.KEY_POSITION, actionCallback.position);
                            arrayList.add(SpanBundler.bundleSpan(spanned, actionCallback, 2, bundle3));
                        }
                        // This span carries no fields of its own, so null is passed instead of an
                        // extra bundle.
                        for (HorizontalInVerticalSpan horizontalSpan : spanned.getSpans(0, spanned.length(), HorizontalInVerticalSpan.class)) {
                            arrayList.add(SpanBundler.bundleSpan(spanned, horizontalSpan, 3, null));
                        }
                        for (SpeakerSpan speakerSpan : spanned.getSpans(0, spanned.length(), SpeakerSpan.class)) {
                            speakerSpan.getClass();
                            Bundle bundle4 = new Bundle();
                            bundle4.putString(SpeakerSpan.KEY_NAME, speakerSpan.name);
                            arrayList.add(SpanBundler.bundleSpan(spanned, speakerSpan, 4, bundle4));
                        }
                        // The span list is stored only when at least one custom span was found, so
                        // readers must allow the key to be absent.
                        if (!arrayList.isEmpty()) {
                            bundle.putParcelableArrayList(SubtitleCue.KEY_CUSTOM_SPANS, arrayList);
                        }
                    }
                }
                // The alignments are stored as Serializable objects, not ints, so readers must
                // read them back with getSerializable.
                bundle.putSerializable(SubtitleCue.KEY_TEXT_ALIGNMENT, cue.textAlignment);
                bundle.putSerializable(SubtitleCue.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
                bundle.putFloat(SubtitleCue.KEY_LINE, cue.line);
                bundle.putInt(SubtitleCue.KEY_LINE_TYPE, cue.lineType);
                bundle.putInt(SubtitleCue.KEY_LINE_ANCHOR, cue.lineAnchor);
                bundle.putFloat(SubtitleCue.KEY_POSITION, cue.position);
                bundle.putInt(SubtitleCue.KEY_POSITION_ANCHOR, cue.positionAnchor);
                bundle.putInt(SubtitleCue.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
                bundle.putFloat(SubtitleCue.KEY_TEXT_SIZE, cue.textSize);
                bundle.putFloat(SubtitleCue.KEY_SIZE, cue.size);
                bundle.putFloat(SubtitleCue.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
                bundle.putBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, cue.windowColorSet);
                bundle.putInt(SubtitleCue.KEY_WINDOW_COLOR, cue.windowColor);
                bundle.putInt(SubtitleCue.KEY_VERTICAL_TYPE, cue.verticalType);
                bundle.putFloat(SubtitleCue.KEY_SHEAR_DEGREES, cue.shearDegrees);
                Bitmap bitmap = cue.bitmap;
                if (bitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless and ignores the quality argument, so 0 loses nothing.
                    // checkState throws if compression fails instead of storing an empty image.
                    Log2.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle.putByteArray(SubtitleCue.KEY_BITMAP, byteArrayOutputStream.toByteArray());
                }
                return bundle;
            case 14:
                long timeUs = ((TimedEntry) obj).timeUs;
                // This is ExoPlayer's "time unset" marker, one above Long.MIN_VALUE. It is mapped
                // to 0 so callers never receive the sentinel as a real time.
                if (timeUs == -9223372036854775807L) {
                    return 0L;
                }
                return Long.valueOf(timeUs);
            case 22:
                return Mp4Extractor.kMR((Track) obj);
            case 24:
                LabeledValue labeledValue = (LabeledValue) obj;
                // For example, label "bitrate" with value 128 gives "bitrate: 128".
                return labeledValue.label + ": " + labeledValue.value;
            default:
                return (MappedValue) obj;
        }
    }

    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) throws IOException {
        return MediaParserHlsMediaChunkExtractor.kMR(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    /**
     * Each kind returns the extractors of one container format. Any unlisted kind returns the MP3
     * ones.
     */
    @Override
    public Extractor[] createExtractors() {
        switch (this.kind) {
            case 4:
                return FlacExtractor.kMR();
            case 21:
                return FragmentedMp4Extractor.kMR();
            case 23:
                return Mp4Extractor.nkP();
            default:
                return Mp3Extractor.kMR();
        }
    }

    @Override
    public Extractor[] createExtractors_2(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    /**
     * Kind 11 uses the bundled extractors. Every other kind uses the MediaParser-based ones.
     */
    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean enableEventMessageTrack, List list, TrackOutput trackOutput, PlayerId playerId) {
        switch (this.kind) {
            case 11:
                return BundledChunkExtractor.kMR(i, format, enableEventMessageTrack, list, trackOutput, playerId);
            default:
                return MediaParserChunkExtractor.kMR(i, format, enableEventMessageTrack, list, trackOutput, playerId);
        }
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        switch (this.kind) {
            case 8:
                if ((id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2))) {
                    return true;
                }
                return false;
            case 27:
                return Mp3Extractor.nkP(majorVersion, id0, id1, id2, id3);
            default:
                return Id3Decoder.kMR(majorVersion, id0, id1, id2, id3);
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 0:
                return DefaultTrackSelector.SelectionOverride.kMR(bundle);
            case 1:
                return TrackSelectionOverride.kMR(bundle);
            default:
                return TrackSelectionParameters.fromBundle(bundle);
        }
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.gpz((AnalyticsListener) obj, flagSet);
    }

    @Override
    public void onCueGroup(SubtitleCueGroup cueGroup) {
    }

    @Override
    public void onChunkResult(Object obj, ChunkResult chunkResult) {
        ResultTarget target = (ResultTarget) obj;
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        int[] attrs = DrawerLayout.GWX;
        DrawerLayout drawerLayout = (DrawerLayout) view;
        // Only a positive top system-window inset counts as needing the drawer to draw.
        boolean hasTopInset = insets.impl.getSystemWindowInsets().top > 0;
        drawerLayout.IYt = insets;
        drawerLayout.gvg_2 = hasTopInset;
        // Drawing stays enabled while there is a top inset or a background to paint. Otherwise the
        // view skips onDraw.
        drawerLayout.setWillNotDraw(!hasTopInset && drawerLayout.getBackground() == null);
        drawerLayout.requestLayout();
        // The system-window insets are consumed here, so child views do not receive them again.
        return insets.impl.consumeSystemWindowInsets();
    }

    @Override
    public void invoke(Object obj) {
        // Kind 19 reports a timeout as an unexpected player error with code 1003. Every other kind
        // reports the first rendered frame.
        switch (this.kind) {
            case 19:
                ((PlayerListener) obj).onPlayerError(PlayerException.createForUnexpected(new ExoTimeoutException(1), 1003));
                return;
            default:
                ((PlayerListener) obj).onRenderedFirstFrame();
                return;
        }
    }

    public SwitchingFactory(int i) {
        this.kind = i;
    }
}
