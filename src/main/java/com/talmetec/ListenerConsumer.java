/*
 * Holds a format-change callback for later delivery. It stores an EventTime and a Format with a
 * kind. invoke casts its argument to PlaybackEventListener and reports the format as an audio
 * input change for kind 0, or as a video input change for any other kind.
 */
package com.talmetec;

import com.common.Invocation;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

public final class ListenerConsumer implements Invocation {
    public final int kind;
    public final com.google.android.exoplayer2.Format argument;
    public final EventTime eventTime;

    public ListenerConsumer(EventTime eventTime, com.google.android.exoplayer2.Format value, DecoderReuseEvaluation extras, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.argument = value;
    }

    @Override // com.common.Invocation
    public final void invoke(Object obj) {
        int i = this.kind;
        PlaybackEventListener listener = (PlaybackEventListener) obj;
        switch (i) {
            case 0:
                listener.onAudioInputFormatChanged(this.eventTime, this.argument);
                return;
            default:
                listener.onVideoInputFormatChanged(this.eventTime, this.argument);
                return;
        }
    }
}
