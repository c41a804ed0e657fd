/*
 * Holds decoder counters along with an event time and reports an audio or video renderer being
 * enabled or disabled to an AnalyticsListener. The kind fixed at construction selects the
 * callback, and invoke passes the stored counters unchanged. A ListenerSet can replay one instance
 * to every listener.
 */
package com.obvara;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DecoderCountersEvent implements ListenerSet.Event {
    /**
     * Selects the callback: 0 is audio enabled, 1 is audio disabled and 2 is video enabled. Any
     * other value, for example 3 or 9, reaches video disabled.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * The same counters reference goes to every listener this event is invoked with.
     */
    public final DecoderCounters counters;
  
    public DecoderCountersEvent(AnalyticsListener.EventTime eventTime, int kind, DecoderCounters decoderCounters) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.counters = decoderCounters;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime;
        int kind = this.kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (kind) {
            case 0:
                eventTime = this.eventTime;
                analyticsListener.onAudioEnabled(eventTime, this.counters);
                return;
            case 1:
                eventTime = this.eventTime;
                analyticsListener.onAudioDisabled(eventTime, this.counters);
                return;
            case 2:
                eventTime = this.eventTime;
                analyticsListener.onVideoEnabled(eventTime, this.counters);
                return;
            default:
                eventTime = this.eventTime;
                analyticsListener.onVideoDisabled(eventTime, this.counters);
                return;
        }
    }
}
