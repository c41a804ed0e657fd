/*
 * Packs one pending callback into a single object: a kind code, an int and three untyped slots
 * whose meaning depends on the role. As a ListenerSet.Event, accept delivers a load event to a
 * SourceEventListener. As an Invocation, invoke reports a position discontinuity. As a
 * PrepareCallback, onPrepareFailed retries preparing a download. Callers must use the constructor
 * that matches the method that will run, because each method casts the slots without checking
 * kind.
 */
package com.media;

import android.content.Context;

import com.talmetec.PlayerAnalyticsListener;
import com.talmetec.PlayerEventTime;
import com.c.data.VodDownloadItem;
import com.downloader.DownloadPreparer;
import com.obvara.SourceEventContext;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.load.LoadData;
import com.app.storage.AppUtils;
import com.player.DownloadPrepareListener;
import com.player.PlaybackPosition;
import com.source.LoadInfo;
import com.source.PlaybackState;
import com.source.SourceEventListener;
import com.text.StringConcat;
import com.text.TextBindingAdapter;
import com.util.Invocation;
import com.util.PrepareCallback;

public final class EventDispatcher implements ListenerSet.Event, Invocation, PrepareCallback {
    public final int kind;
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Download-preparation form: index is the attempt number read by onPrepareFailed, first holds
     * the context, second the listener, and third the item.
     */
    public EventDispatcher(int index, Context context, VodDownloadItem download, DownloadPrepareListener dispatcher) {
        this.kind = 0;
        this.index = index;
        this.first = context;
        this.second = dispatcher;
        this.third = download;
    }

    /**
     * Load-event form read by accept, with the emitter value carried in index.
     */
    public EventDispatcher(SourceEventContext compositeKey, LoadInfo compositeMaybe, LoadData times, int emitter) {
        this.kind = 3;
        this.first = compositeKey;
        this.second = compositeMaybe;
        this.third = times;
        this.index = emitter;
    }

    public EventDispatcher(Object first, int index, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
        this.third = third;
    }

    @Override
    public void accept(Object obj) {
        SourceEventListener listener = (SourceEventListener) obj;
        SourceEventContext eventContext = (SourceEventContext) this.first;
        int windowIndex = eventContext.windowIndex;
        LoadInfo loadInfo = (LoadInfo) this.second;
        LoadData loadData = (LoadData) this.third;
        int index = this.index;
        listener.onLoadEvent(windowIndex, (PlaybackState) eventContext.playbackState, loadInfo, loadData, index);
    }

    @Override
    public void invoke(Object obj) {
        // Only kind 1 goes to the exoplayer AnalyticsListener path. Every other kind, including 0
        // and 3, falls to the PlayerAnalyticsListener branch and its casts.
        switch (this.kind) {
            case 1:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                int i = this.index;
                Player.PositionInfo oldPosition = (Player.PositionInfo) this.second;
                DefaultAnalyticsCollector.dS0((AnalyticsListener.EventTime) this.first, i, oldPosition, (Player.PositionInfo) this.third, analyticsListener);
                return;
            default:
                PlayerAnalyticsListener listener = (PlayerAnalyticsListener) obj;
                PlayerEventTime eventTime = (PlayerEventTime) this.first;
                listener.onPositionDiscontinuity(eventTime, (PlaybackPosition) this.second, (PlaybackPosition) this.third, this.index);
                return;
        }
    }

    // Retries preparing the download until the third failure, then shows the error.
    public void onPrepareFailed(String str) {
        StringBuilder builder = StringConcat.concat("dl - prepare fail ", str, " -> ");
        int i = this.index;
        builder.append(i);
        AppUtils.logError(builder.toString());
        Context context = (Context) this.first;
        // Example: a failure at index 2 retries with index 3, while a failure at index 3 or above
        // shows the message instead of retrying.
        if (i >= 3) {
            TextBindingAdapter.showMessage(context, str);
        } else {
            DownloadPreparer.prepareDownload(i + 1, context, (VodDownloadItem) this.third, (DownloadPrepareListener) this.second);
        }
    }
}
