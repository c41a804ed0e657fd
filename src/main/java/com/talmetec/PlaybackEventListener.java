/*
 * Declares the playback callbacks a consumer must implement, none with a default body. Each
 * receives the event's EventTime plus one payload: an int code, a decoder name, decoder counters
 * or an input Format.
 */
package com.talmetec;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.decoder.DecoderCounters;

/** Receives the playback events that the consumers of this package hand on. */
public interface PlaybackEventListener {
    void onPlaybackStateChanged(EventTime eventTime, int state);

    void onFormatSelected(EventTime eventTime, int value);

    void onRepeatModeChanged(EventTime eventTime, int repeatMode);

    void onSuppressionReasonChanged(EventTime eventTime, int reason);

    void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId);

    void onDroppedFrames(EventTime eventTime, int droppedFrames);

    void onDiscontinuity(EventTime eventTime, int reason);

    void onStateReasonChanged(EventTime eventTime, int reason);

    /**
     * Audio and video decoders report release and initialization through separate methods, each
     * passing the decoder's name.
     */
    void onAudioDecoderReleased(EventTime eventTime, String decoderName);

    void onAudioDecoderInitialized(EventTime eventTime, String decoderName);

    void onVideoDecoderReleased(EventTime eventTime, String decoderName);

    void onVideoDecoderInitialized(EventTime eventTime, String decoderName);

    /**
     * Enable and disable pass DecoderCounters instead of a name.
     */
    void onDecoderEnabled(EventTime eventTime, DecoderCounters counters);

    void onDecoderDisabled(EventTime eventTime, DecoderCounters counters);

    /**
     * Input format changes are likewise split into audio and video.
     */
    void onAudioInputFormatChanged(EventTime eventTime, Format format);

    void onVideoInputFormatChanged(EventTime eventTime, Format format);
}
