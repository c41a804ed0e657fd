package com.common;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.film.R;
import com.collect.CollectionUtils;
import com.collect.FrozenList;
import com.convert.Converter;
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
import com.parse.MalformedDataException;
import kotlin.reflect.KProperty;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.sb.ui.TradeDetailActivity;
import com.lanvotro.StoreState;
import com.store.Store;
import com.google.android.exoplayer2.trackselection.TrackSelector.InvalidationListener;
import com.viewutil.EventDispatcher;
import com.viewutil.EventItem;
import com.viewutil.EventTarget;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * One class serves many single-method interfaces, and kind selects which behaviour each interface
 * method runs.
 */
public final class MediaHelper implements Transformer, ExtractorsFactory, com.mapping.Mapper, InvalidationListener, EventDispatcher, ProgressiveMediaExtractor.Factory, Bundleable.Creator, Converter {
    public final int kind;

    public MediaHelper(int kind) {
        this.kind = kind;
    }

    /**
     * A null URL becomes an empty string, so the request fails to the logo error image instead of
     * throwing.
     */
    public static void loadImage(Object imageUrl, AppCompatImageView imageView) {
        KProperty[] kPropertyArr = TradeDetailActivity.PROPERTIES;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (imageUrl == null) {
            imageUrl = "";
        }
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(imageUrl);
        imageRequestBuilder.target(imageView);
        imageRequestBuilder.placeholder(R.mipmap.mainm_logo);
        imageRequestBuilder.error(R.mipmap.mainm_logo);
        imageLoader.enqueue(imageRequestBuilder.build());
    }

    public static Bitmap decodeBitmap(int i, byte[] bArr) throws com.image.ImageDecodeException {
        try {
            // The -1 is passed through to the decoder unchanged.
            return com.graphics.BitmapDecoder.decode(bArr, i, -1);
        } catch (MalformedDataException e) {
            // The message carries both the array length and the input length, so a mismatch
            // between them shows up in logs.
            throw new com.image.ImageDecodeException("Could not decode image data with BitmapFactory. (data.length = " + bArr.length + ", input length = " + i + ")", e);
        } catch (IOException e2) {
            throw new com.image.ImageDecodeException(e2);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                // The join with events returns only contexts that have at least one event, and
                // distinct removes the repeats a multi-event context would cause.
                Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        com.transport.DeliveryContextBuilder builder = com.transport.DeliveryContext.builder();
                        builder.setBackendName(rawQuery.getString(1));
                        // Priority is stored as an integer and mapped back to its enum value here.
                        builder.priority = com.persistence.Priorities.fromValue(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        // Extras are stored as Base64 text; a null column stays null instead of
                        // becoming an empty array.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed in finally, so it is released even if decoding a row
                    // throws.
                    rawQuery.close();
                }
            case 1:
                Cursor cursor = (Cursor) obj;
                // True when the query returned at least one row.
                return Boolean.valueOf(cursor.getCount() > 0);
            // Cases 4 and 3 read two fields of the same payload type.
            case 4:
                byte[] bArr = ((com.payload.Payload) obj).bytes;
                return bArr;
            case 3:
                String str = ((com.payload.Payload) obj).name;
                return str;
            // Any kind without its own case lands here, so obj must then be a Store; an unexpected
            // kind will fail the cast.
            default:
                Store store = (Store) obj;
                // The state check runs before the entries are read.
                store.checkState();
                StoreState storeState = store.state;
                com.lanvotro.EntryFunction entryFunction = new com.lanvotro.EntryFunction(3);
                // Returns a frozen copy of the transformed entries, so later changes to the store
                // do not reach the caller.
                return FrozenList.copyOf(CollectionUtils.transform(storeState.entries, entryFunction));
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Every kind without a case, including those meant for other interfaces, falls back to the
        // FLV extractor.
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
                return new Extractor[]{new FlvExtractor()};
        }
    }

    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Builds a new adapter on every call whatever kind is set, so nothing is shared between
        // players.
        return new MediaParserExtractorAdapter(playerId);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // An unlisted kind decodes track selector parameters, so bundles of other types must use
        // their own kind.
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

    @Override
    public void dispatchEvent(EventTarget eventTarget, EventItem eventItem, boolean z) {
        // Kinds 9 to 12 pick a single action; every other kind resets the target, and the boolean
        // argument is ignored.
        switch (this.kind) {
            case 9:
                eventTarget.add(eventItem);
                return;
            case 10:
                eventTarget.update(eventItem);
                return;
            case 11:
                eventTarget.remove(eventItem);
                return;
            case 12:
                eventTarget.clear();
                return;
            default:
                eventTarget.reset();
                return;
        }
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        com.trackselection.SelectionParameters selectionParameters = com.config.Defaults.selectionParameters;
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.kind) {
            default:
                // The switch has only a default branch, so kind has no effect on this overload.
                return com.extractors.ExtractorsFactories.createExtractors(this, uri, map);
        }
    }
}
