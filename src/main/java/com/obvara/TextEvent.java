/*
 * Reports that an audio or video decoder was released, passing a string and an event time to an
 * AnalyticsListener. kind picks which of the two callbacks invoke calls.
 */
package com.obvara;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TextEvent implements ListenerSet.Event {
    /**
     * Only 0 selects the audio callback. Every other value selects the video one.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String text;
  
    public TextEvent(AnalyticsListener.EventTime eventTime, String text, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.text = text;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime;
        int kind = this.kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (kind) {
            case 0:
                eventTime = this.eventTime;
                analyticsListener.onAudioDecoderReleased(eventTime, this.text);
                return;
            default:
                eventTime = this.eventTime;
                analyticsListener.onVideoDecoderReleased(eventTime, this.text);
                return;
        }
    }
}
