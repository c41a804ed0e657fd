/*
 * Carries an exception and an event time and reports it to one of four AnalyticsListener error
 * callbacks, chosen by kind in invoke. It covers errors from the audio sink, the audio codec, the
 * video codec and the DRM session manager.
 */
package com.obvara;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ErrorEvent implements ListenerSet.Event {
    /**
     * 0 is audio sink, 1 is audio codec and 2 is video codec. Any other value, such as 3, is
     * reported as a DRM session manager error.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * The field is typed as Exception, so any subclass passes through without change.
     */
    public final Exception error;
  
    public ErrorEvent(AnalyticsListener.EventTime eventTime, Exception error, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime;
        int kind = this.kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (kind) {
            case 0:
                eventTime = this.eventTime;
                analyticsListener.onAudioSinkError(eventTime, this.error);
                return;
            case 1:
                eventTime = this.eventTime;
                analyticsListener.onAudioCodecError(eventTime, this.error);
                return;
            case 2:
                eventTime = this.eventTime;
                analyticsListener.onVideoCodecError(eventTime, this.error);
                return;
            default:
                eventTime = this.eventTime;
                analyticsListener.onDrmSessionManagerError(eventTime, this.error);
                return;
        }
    }
}
