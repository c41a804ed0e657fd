/*
 * Holds one int-valued playback callback to be delivered later to a PlaybackEventListener. The
 * constructor stores an EventTime, the int and a kind. invoke casts its argument to
 * PlaybackEventListener and calls the method that kind selects.
 */
package com.talmetec;

import com.common.Invocation;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.timeline.TrackFormat;

public final class IntEventConsumer implements Invocation {
    public final int kind;
    public final EventTime eventTime;
    public final int value;

    /**
     * Fixes kind to 5, so invoke reports value through onDroppedFrames; time is not stored.
     */
    public IntEventConsumer(int value, long time, EventTime eventTime) {
        this.kind = 5;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override // com.common.Invocation
    public final void invoke(Object obj) {
        int i = this.kind;
        PlaybackEventListener listener = (PlaybackEventListener) obj;
        // kind picks the callback: 0 playback state, 1 format selected, 2 repeat mode, 3
        // suppression reason, 4 audio session id, 5 dropped frames, 6 discontinuity, and any other
        // value state reason.
        switch (i) {
            case 0:
                listener.onPlaybackStateChanged(this.eventTime, this.value);
                return;
            case 1:
                listener.onFormatSelected(this.eventTime, this.value);
                return;
            case 2:
                listener.onRepeatModeChanged(this.eventTime, this.value);
                return;
            case 3:
                listener.onSuppressionReasonChanged(this.eventTime, this.value);
                return;
            case 4:
                listener.onAudioSessionIdChanged(this.eventTime, this.value);
                return;
            case 5:
                listener.onDroppedFrames(this.eventTime, this.value);
                return;
            case 6:
                EventTime eventTime = this.eventTime;
                listener.getClass();
                listener.onDiscontinuity(eventTime, this.value);
                return;
            default:
                listener.onStateReasonChanged(this.eventTime, this.value);
                return;
        }
    }

    public IntEventConsumer(EventTime eventTime, int value, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = value;
    }

    /**
     * Fixes kind to 1, so invoke calls onFormatSelected with value; the TrackFormat is not stored.
     */
    public IntEventConsumer(EventTime eventTime, TrackFormat format, int value) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.value = value;
    }
}
