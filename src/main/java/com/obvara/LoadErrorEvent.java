/*
 * Packs one load failure and delivers it to either of two listener kinds. invoke reports it to an
 * AnalyticsListener using ExoPlayer's EventTime, LoadEventInfo and MediaLoadData. accept reports
 * it to a SourceEventListener, reading the window index and playback state from an
 * EventDispatcher. The fields are untyped so that one class can serve both paths.
 */
package com.obvara;

import com.zalvilix.EventDispatcher;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.source.SourceEventListener;
import com.source.PlaybackState;

import java.io.IOException;

public final class LoadErrorEvent implements ListenerSet.Event, com.callback.Consumer {
    /**
     * Must be an AnalyticsListener.EventTime when invoke is used and an EventDispatcher when
     * accept is used. Otherwise the cast throws.
     */
    public final Object eventTime;
    public final Object loadInfo;
    public final Object mediaData;
    public final IOException error;
    public final boolean wasCanceled;
  
    public LoadErrorEvent(Object eventTime, Object loadInfo, Object mediaData, IOException error, boolean wasCanceled) {
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }
  
    @Override
    public final void accept(Object listenerObject) {
        SourceEventListener listener = (SourceEventListener) listenerObject;
        EventDispatcher dispatcher = (EventDispatcher) this.eventTime;
        // The window index and playback state are read from the dispatcher when accept runs, not
        // copied at construction.
        listener.onLoadError(dispatcher.windowIndex, (PlaybackState) dispatcher.playbackState, (com.source.LoadInfo) this.loadInfo, (com.data.LoadData) this.mediaData, this.error, this.wasCanceled);
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onLoadError((AnalyticsListener.EventTime) this.eventTime, (LoadEventInfo) this.loadInfo, (MediaLoadData) this.mediaData, this.error, this.wasCanceled);
    }
}
