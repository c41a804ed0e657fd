/*
 * Holds a decoder lifecycle callback that carries DecoderCounters. invoke casts its argument to
 * PlaybackEventListener and calls onDecoderEnabled for kind 0, or onDecoderDisabled for any other
 * kind.
 */
package com.talmetec;

import com.common.Invocation;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class ListenerEventConsumer implements Invocation {
    public final int kind;
    public final EventTime eventTime;
    /**
     * Holds the DecoderCounters passed to the constructor, not a listener; it becomes the
     * callback's second argument.
     */
    public final DecoderCounters listener;

    public ListenerEventConsumer(EventTime eventTime, DecoderCounters counters, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.listener = counters;
    }

    @Override // com.common.Invocation
    public final void invoke(Object obj) {
        int i = this.kind;
        PlaybackEventListener eventListener = (PlaybackEventListener) obj;
        switch (i) {
            case 0:
                eventListener.onDecoderEnabled(this.eventTime, this.listener);
                return;
            default:
                eventListener.onDecoderDisabled(this.eventTime, this.listener);
                return;
        }
    }
}
