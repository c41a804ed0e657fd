package com.selriVo;

import android.os.Looper;

/**
 * Creates {@link MediaSource} and {@link MediaPeriod} instances for a {@link TrackInfo}.
 */
public interface MediaSourceFactory {

    int getFormatSupport(androidx.media3.common.nkP format);

    MediaSource createSource(
            TrackInfo trackInfo, androidx.media3.common.nkP tracks);

    MediaPeriod createPeriod(TrackInfo mediaItem, androidx.media3.common.nkP tracks);

    void prepare();

    void addListener(Looper playbackLooper, com.talmetec.PlaybackListener listener);

    void release();

    /** Shared default instance. */
    com.in5.DefaultMediaSourceFactory defaultFactory = new com.in5.DefaultMediaSourceFactory();
}
