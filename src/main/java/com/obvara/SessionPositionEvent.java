/*
 * Forwards an event made of an int and two longs to one of three callbacks chosen by kind: a
 * bandwidth estimate or an audio underrun on an AnalyticsListener, or a range event on a
 * PlaybackEventListener. The event time is stored untyped and cast to the type that branch needs.
 * Callers must pair the kind with the matching listener and event-time type.
 */
package com.obvara;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.jalderen.ListenerEventTime;
import com.jalderen.PlaybackEventListener;

public final class SessionPositionEvent implements ListenerSet.Event, com.callback.Invocation {
    public final int kind;
    /**
     * Holds an AnalyticsListener.EventTime for kinds 0 and 1 and a ListenerEventTime for any other
     * kind. A mismatch throws ClassCastException when invoke runs.
     */
    public final Object eventTime;
    public final int index;
    /**
     * Filled from the constructor's startMs and passed as the callback's first long. endMs is the
     * second.
     */
    public final long positionMs;
    public final long endMs;
  
    public SessionPositionEvent(Object eventTime, int index, long startMs, long endMs, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.index = index;
        this.positionMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.kind;
        Object eventTime = this.eventTime;
        switch (kind) {
            case 0:
                {
                    AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                    int index = this.index;
                    long positionMs = this.positionMs;
                    // Arguments go in the order index, then positionMs, then endMs. The same order
                    // is used on all three paths.
                    analyticsListener.onBandwidthEstimate((AnalyticsListener.EventTime) eventTime, index, positionMs, this.endMs);
                    break;
                }
            case 1:
                {
                    AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                    int index = this.index;
                    long positionMs = this.positionMs;
                    analyticsListener.onAudioUnderrun((AnalyticsListener.EventTime) eventTime, index, positionMs, this.endMs);
                    break;
                }
            // Any kind other than 0 or 1, such as 2, reaches the PlaybackEventListener path.
            default:
                {
                    PlaybackEventListener playbackListener = (PlaybackEventListener) listener;
                    ListenerEventTime listenerEventTime = (ListenerEventTime) eventTime;
                    long positionMs = this.positionMs;
                    playbackListener.onRangeEvent(listenerEventTime, this.index, positionMs, this.endMs);
                    return;
                }
        }
    }
}
