/*
 * Delivers one of two video callbacks, each taking an int and a long, to an AnalyticsListener. The
 * constructor chosen sets kind: (EventTime, int, long) gives 0 for dropped frames, and (EventTime,
 * long, int) gives 1 for frame processing offset. invoke switches on kind and passes the two
 * values in the order each callback expects.
 */
package com.obvara;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class IndexPositionEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;
    public final long positionMs;
  
    public IndexPositionEvent(AnalyticsListener.EventTime eventTime, int index, long positionMs) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.index = index;
        this.positionMs = positionMs;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onDroppedVideoFrames(this.eventTime, this.index, this.positionMs);
                return;
            default:
                AnalyticsListener.EventTime eventTime = this.eventTime;
                long positionMs = this.positionMs;
                ((AnalyticsListener) listener).onVideoFrameProcessingOffset(eventTime, positionMs, this.index);
                return;
        }
    }

    public IndexPositionEvent(AnalyticsListener.EventTime eventTime, long positionMs, int index) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.positionMs = positionMs;
        this.index = index;
    }
}
