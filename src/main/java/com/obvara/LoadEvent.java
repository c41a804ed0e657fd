/*
 * Reports a media load that started, completed or was canceled to an AnalyticsListener. It passes
 * the stored event time, load info and media data to the callback that kind selects. A ListenerSet
 * can deliver the same immutable instance to each registered listener.
 */
package com.obvara;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class LoadEvent implements ListenerSet.Event {
    /**
     * 0 is load started and 1 is load completed. Any other value, such as 2 or -5, is reported as
     * canceled.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * The same info and data references reach every listener the event is invoked with.
     */
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaData;
  
    public LoadEvent(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.loadInfo = loadEventInfo;
        this.mediaData = mediaLoadData;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime;
        int kind = this.kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (kind) {
            case 0:
                eventTime = this.eventTime;
                analyticsListener.onLoadStarted(eventTime, this.loadInfo, this.mediaData);
                return;
            case 1:
                eventTime = this.eventTime;
                analyticsListener.onLoadCompleted(eventTime, this.loadInfo, this.mediaData);
                return;
            default:
                eventTime = this.eventTime;
                analyticsListener.onLoadCanceled(eventTime, this.loadInfo, this.mediaData);
                return;
        }
    }
}
