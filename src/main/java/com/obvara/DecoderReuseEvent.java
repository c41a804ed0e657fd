/*
 * Reports a decoder input format change, with the decoder reuse evaluation, to an
 * AnalyticsListener, for either the audio or the video path. invoke picks the path from kind and
 * forwards the format and evaluation exactly as stored. Instances are immutable, so a ListenerSet
 * can deliver one to several listeners.
 */
package com.obvara;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DecoderReuseEvent implements ListenerSet.Event {
    /**
     * Only 0 selects the audio callback. Every other value, including 1 and negative numbers,
     * selects the video callback.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation reuseEvaluation;
  
    /**
     * The kind argument comes last here, after the format and evaluation, unlike the field order.
     */
    public DecoderReuseEvent(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.format = format;
        this.reuseEvaluation = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime;
        int kind = this.kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (kind) {
            case 0:
                eventTime = this.eventTime;
                analyticsListener.onAudioInputFormatChanged(eventTime, this.format, this.reuseEvaluation);
                return;
            default:
                eventTime = this.eventTime;
                analyticsListener.onVideoInputFormatChanged(eventTime, this.format, this.reuseEvaluation);
                return;
        }
    }
}
