/*
 * Reports that an audio or video decoder was initialized, passing a name and two long values to
 * the matching AnalyticsListener callback. kind, fixed at construction, decides which callback
 * invoke calls.
 */
package com.obvara;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class NameRangeEvent implements ListenerSet.Event {
    /**
     * Only 0 selects the audio callback. Every other value selects the video callback.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String name;
    /**
     * startMs and endMs are passed, in that order, as the callback's first and second long.
     */
    public final long startMs;
    public final long endMs;
  
    public NameRangeEvent(AnalyticsListener.EventTime eventTime, String name, long startMs, long endMs, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.name = name;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                {
                    AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                    AnalyticsListener.EventTime eventTime = this.eventTime;
                    String name = this.name;
                    long startMs = this.startMs;
                    analyticsListener.onAudioDecoderInitialized(eventTime, name, startMs, this.endMs);
                    // break leaves the switch and the method then ends, the same effect as the
                    // return in the other branch.
                    break;
                }
            default:
                {
                    AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                    AnalyticsListener.EventTime eventTime = this.eventTime;
                    String name = this.name;
                    long startMs = this.startMs;
                    analyticsListener.onVideoDecoderInitialized(eventTime, name, startMs, this.endMs);
                    return;
                }
        }
    }
}
