/*
 * One class that serves as several library callbacks, with the integer kind set at construction
 * picking the behaviour of each interface method. A single instance can be passed as an extractor
 * factory, a bundle creator, a progressive extractor factory or a cursor transformer, and each of
 * those methods switches on the same kind. Extractor kinds map to one container format each, and
 * bundle kinds map to one library CREATOR each. A kind that no switch lists falls through to that
 * method's default branch. The static image loader stands apart from kind and queues a Coil
 * request for an image view.
 */
package com.common;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.film.R;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import coil.ImageLoader;
import coil.Coil;
import kotlin.reflect.KProperty;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.sb.ui.TradeDetailActivity;
import com.google.android.exoplayer2.trackselection.TrackSelector.InvalidationListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class MediaHelper implements Transformer, ExtractorsFactory, InvalidationListener, ProgressiveMediaExtractor.Factory, Bundleable.Creator {
    /**
     * Fixed for the instance's life; the same value is read by apply, createExtractors and
     * fromBundle, so one instance gives a consistent choice across all of them.
     */
    public final int kind;

    public MediaHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Uses the Coil loader tied to the view's context; a null url is replaced by an empty string
     * so the request builder always gets data.
     */
    public static void loadImage(Object imageUrl, AppCompatImageView imageView) {
        // Throws before any request is built if imageView is null.
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (imageUrl == null) {
            imageUrl = "";
        }
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(imageUrl);
        imageRequestBuilder.target(imageView);
        // The same logo drawable is used as placeholder and as error image, so the view shows the
        // logo while loading and keeps it if the load fails.
        imageRequestBuilder.placeholder(R.mipmap.mainm_logo);
        imageRequestBuilder.error(R.mipmap.mainm_logo);
        // Queued asynchronously; the method returns at once and the image is set on the view
        // later.
        imageLoader.enqueue(imageRequestBuilder.build());
    }

    // decodeBitmap: ExoPlayer bitmap decoding internal, done by the library itself

    @Override
    public Object apply(Object obj) {
        // Only kind 1 yields a value; every other kind returns null.
        switch (this.kind) {
            case 0:
                // kind 0: datatransport event store internal, done by the library itself
                return null;
            case 1:
                // Throws ClassCastException if obj is not a Cursor; the cursor is not closed here,
                // so closing it stays with the caller.
                Cursor cursor = (Cursor) obj;
                // True when the query has at least one row, e.g. a count of 0 gives false and 3
                // gives true.
                return Boolean.valueOf(cursor.getCount() > 0);
            default:
                // kinds 3, 4 and the rest: datatransport payload and store internals, done by the library itself
                return null;
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Each call builds a new one-element array with a fresh extractor, so no extractor
        // instance is shared between calls.
        switch (this.kind) {
            case 2:
                return new Extractor[]{new OggExtractor()};
            case 5:
                return new Extractor[]{new MatroskaExtractor()};
            case 14:
                return new Extractor[]{new Ac3Extractor()};
            case 15:
                return new Extractor[]{new Ac4Extractor()};
            case 16:
                return new Extractor[]{new AdtsExtractor()};
            case 17:
                return new Extractor[]{new PsExtractor()};
            case 18:
                return new Extractor[]{new TsExtractor()};
            default:
                // Any unlisted kind, e.g. 0, 1, 3 or 20, gets an FLV extractor.
                return new Extractor[]{new FlvExtractor()};
        }
    }

    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Ignores kind; every call returns a new adapter bound to the given player id.
        return new MediaParserExtractorAdapter(playerId);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Delegates to the library's CREATOR for the chosen type; any unlisted kind, e.g. 2,
        // decodes the bundle as track selector parameters.
        switch (this.kind) {
            case 20:
                return TrackGroup.CREATOR.fromBundle(bundle);
            case 21:
                return TrackGroupArray.CREATOR.fromBundle(bundle);
            case 25:
                return AudioAttributes.CREATOR.fromBundle(bundle);
            case 26:
                return Cue.CREATOR.fromBundle(bundle);
            case 27:
                return CueGroup.CREATOR.fromBundle(bundle);
            default:
                return DefaultTrackSelector.Parameters.CREATOR.fromBundle(bundle);
        }
    }

    // dispatchEvent: event-dispatch library internal, done by the library itself

    @Override
    public void onTrackSelectionsInvalidated() {
        // track selector internal, done by the library itself
    }

    /**
     * The uri and map are ignored, so the chosen extractor depends only on kind, exactly as in the
     * no-argument overload.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.kind) {
            default:
                return createExtractors();
        }
    }
}
