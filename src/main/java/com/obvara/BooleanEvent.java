/*
 * Holds one boolean player-state change and delivers it to an AnalyticsListener when a ListenerSet
 * runs the event. The constructor fixes the target callback through kind, and invoke switches on
 * it. One immutable instance can therefore be handed to each registered listener in turn.
 */
package com.obvara;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanEvent implements ListenerSet.Event {
    /**
     * Picks the callback: 0 is loading, 1 is playing and 2 is shuffle mode. Every other value,
     * such as 3 or -1, falls to the default branch and reports skip-silence.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
  
    public BooleanEvent(AnalyticsListener.EventTime eventTime, int kind, boolean flag) {
    this.kind = kind;
    this.eventTime = eventTime;
    this.flag = flag;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime;
        int kind = this.kind;
        // The cast throws ClassCastException if the set hands over a listener that is not an
        // AnalyticsListener.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (kind) {
            case 0:
                eventTime = this.eventTime;
                analyticsListener.onIsLoadingChanged(eventTime, this.flag);
                return;
            case 1:
                eventTime = this.eventTime;
                analyticsListener.onIsPlayingChanged(eventTime, this.flag);
                return;
            case 2:
                eventTime = this.eventTime;
                analyticsListener.onShuffleModeChanged(eventTime, this.flag);
                return;
            default:
                eventTime = this.eventTime;
                analyticsListener.onSkipSilenceEnabledChanged(eventTime, this.flag);
                return;
        }
    }
}
