/*
 * Forwards an event that carries an int and a boolean to either an AnalyticsListener or a
 * PlaybackEventListener. kind selects the play-state, play-when-ready, device volume or generic
 * flag callback. payload holds the event time in the type that listener expects. The second
 * constructor always sets kind 2, the device volume path, so callers of that form never name a
 * kind.
 */
package com.obvara;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.jalderen.ListenerEventTime;
import com.jalderen.PlaybackEventListener;

public final class ObjectBooleanEvent implements ListenerSet.Event, com.callback.Invocation {
    public final int kind;
    /**
     * Holds an AnalyticsListener.EventTime for kinds 0 to 2 and a ListenerEventTime for any other
     * kind. A mismatch throws ClassCastException in invoke.
     */
    public final Object payload;
    public final boolean arg2;
    public final int arg1;
  
    /**
     * The caller supplies kind here, and the argument order (int, boolean, payload, kind) differs
     * from the second constructor's (eventTime, int, boolean).
     */
    public ObjectBooleanEvent(int arg1, boolean arg2, Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                    AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) payload;
                    int arg1 = this.arg1;
                    boolean arg2 = this.arg2;
                    // The boolean goes first and the int second, the order the state callbacks
                    // take.
                    analyticsListener.onPlayerStateChanged(eventTime, arg2, arg1);
                    break;
                }
            case 1:
                {
                    AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                    AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) payload;
                    int arg1 = this.arg1;
                    boolean arg2 = this.arg2;
                    analyticsListener.onPlayWhenReadyChanged(eventTime, arg2, arg1);
                    break;
                }
            case 2:
                {
                    AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                    AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) payload;
                    int arg1 = this.arg1;
                    boolean arg2 = this.arg2;
                    // Here the int comes first and the boolean second, the reverse of cases 0 and
                    // 1.
                    analyticsListener.onDeviceVolumeChanged(eventTime, arg1, arg2);
                    break;
                }
            default:
                ((PlaybackEventListener) listener).onFlagEvent((ListenerEventTime) payload, this.arg2, this.arg1);
                break;
        }
    }

    public ObjectBooleanEvent(AnalyticsListener.EventTime eventTime, int arg1, boolean arg2) {
        this.kind = 2;
        this.payload = eventTime;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
