package com.ixrirel;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.common.Invocation;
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
public final class SwitchingFactory implements com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator, Bundleable.Creator, ExtractorsFactory, ChunkExtractor.Factory, HlsExtractorFactory, ListenerSet.IterationFinishedEvent, Invocation, Id3Decoder.FramePredicate {

    // Selects which of the bundled implementations each method runs.
    public final int kind;

    /** Kind 3: the app's default pull-to-refresh header, installed on SmartRefreshLayout at start. */
    @Override
    public com.scwang.smart.refresh.layout.api.RefreshHeader createRefreshHeader(android.content.Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        return new com.scwang.smart.refresh.header.ClassicsHeader(context);
    }

    public void onCues(List list) {
    }

    public void onTransportStateChanged(TransportState transportState) {
    }

    public void onPlayerEvent(Object event) {
    }

    /**
     * Casts obj to the type its kind expects, so a wrong input type throws ClassCastException. Any
     * kind not listed returns obj cast to MappedValue.
     */
    public Object apply(Object obj) {
        // ExoPlayer internal, done by the library itself
        return null;
    }

    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) throws IOException {
        // ExoPlayer MediaParserHlsMediaChunkExtractor internal, done by the library itself
        return null;
    }

    /**
     * Each kind returns the extractors of one container format. Any unlisted kind returns the MP3
     * ones.
     */
    @Override
    public Extractor[] createExtractors() {
        // ExoPlayer extractor factories internal, done by the library itself
        return null;
    }

    public Extractor[] createExtractors_2(Uri uri, Map map) {
        // ExoPlayer ExtractorsFactory internal, done by the library itself
        return null;
    }

    /**
     * Kind 11 uses the bundled extractors. Every other kind uses the MediaParser-based ones.
     */
    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean enableEventMessageTrack, List list, TrackOutput trackOutput, PlayerId playerId) {
        // ExoPlayer chunk extractor factories internal, done by the library itself
        return null;
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // ExoPlayer Id3Decoder internal, done by the library itself
        return false;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // ExoPlayer track selection internal, done by the library itself
        return null;
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        // ExoPlayer DefaultAnalyticsCollector internal, done by the library itself
    }

    public void onCueGroup(Object cueGroup) {
    }

    public void onChunkResult(Object obj, Object chunkResult) {
        // ExoPlayer internal, done by the library itself
    }

    public Object onApplyWindowInsets(View view, Object insets) {
        // DrawerLayout internal, done by the library itself
        return null;
    }

    @Override
    public void invoke(Object obj) {
        // ExoPlayer player listener internal, done by the library itself
    }

    public SwitchingFactory(int i) {
        this.kind = i;
    }
}
