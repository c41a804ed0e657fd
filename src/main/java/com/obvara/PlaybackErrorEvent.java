/*
 * Passes a PlaybackException and an event time to an AnalyticsListener. kind decides whether it
 * reports a player error or a change of the current player error.
 */
package com.obvara;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackErrorEvent implements ListenerSet.Event {
    /**
     * Only 0 selects onPlayerError. Every other value, such as 1, selects onPlayerErrorChanged.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;
  
    public PlaybackErrorEvent(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.error = playbackException;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime;
        int kind = this.kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (kind) {
            case 0:
                eventTime = this.eventTime;
                analyticsListener.onPlayerError(eventTime, this.error);
                return;
            default:
                eventTime = this.eventTime;
                analyticsListener.onPlayerErrorChanged(eventTime, this.error);
                return;
        }
    }
}
