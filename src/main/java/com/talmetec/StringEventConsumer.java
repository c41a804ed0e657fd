/*
 * Holds a decoder callback that carries a String value. invoke casts its argument to
 * PlaybackEventListener and dispatches by kind.
 */
package com.talmetec;

import com.common.Invocation;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

public final class StringEventConsumer implements Invocation {
    public final int kind;
    public final EventTime eventTime;
    public final String value;

    public StringEventConsumer(EventTime eventTime, String str, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = str;
    }

    @Override // com.common.Invocation
    public final void invoke(Object obj) {
        int i = this.kind;
        PlaybackEventListener listener = (PlaybackEventListener) obj;
        // kind 0 and 2 report audio and video decoder release; 1 reports audio decoder
        // initialization; any other kind, video decoder initialization.
        switch (i) {
            case 0:
                listener.onAudioDecoderReleased(this.eventTime, this.value);
                return;
            case 1:
                EventTime eventTime = this.eventTime;
                // A null listener throws NullPointerException here, before the callback runs.
                listener.getClass();
                listener.onAudioDecoderInitialized(eventTime, this.value);
                return;
            case 2:
                listener.onVideoDecoderReleased(this.eventTime, this.value);
                return;
            default:
                EventTime eventTime2 = this.eventTime;
                listener.getClass();
                listener.onVideoDecoderInitialized(eventTime2, this.value);
                return;
        }
    }

    /**
     * Overload taking two long values that are not stored; only the event time, string and kind
     * reach invoke.
     */
    public StringEventConsumer(EventTime eventTime, String str, long timestamp, long duration, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = str;
    }
}
