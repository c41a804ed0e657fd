/*
 * Holds media load data and an event time and passes them to an AnalyticsListener. Depending on
 * kind, it reports either a downstream format change or a discard of upstream data.
 */
package com.obvara;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaLoadEvent implements ListenerSet.Event {
    /**
     * Only 0 selects the downstream format callback. Every other value selects upstream discarded.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaData;
  
    public MediaLoadEvent(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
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
                analyticsListener.onDownstreamFormatChanged(eventTime, this.mediaData);
                return;
            default:
                eventTime = this.eventTime;
                analyticsListener.onUpstreamDiscarded(eventTime, this.mediaData);
                return;
        }
    }
}
