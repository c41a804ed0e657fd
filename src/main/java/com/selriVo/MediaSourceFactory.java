package com.selriVo;

import android.os.Looper;

/**
 * Creates {@link MediaSource} and {@link MediaPeriod} instances for a {@link TrackInfo}.
 */
public interface MediaSourceFactory {

    int getFormatSupport(com.google.android.exoplayer2.Format format);

    MediaSource createSource(
            TrackInfo trackInfo, com.google.android.exoplayer2.Format tracks);

    MediaPeriod createPeriod(TrackInfo mediaItem, com.google.android.exoplayer2.Format tracks);

    void prepare();

    void addListener(Looper playbackLooper, com.google.android.exoplayer2.analytics.PlayerId listener);

    void release();

    /** Shared default instance. */
    com.in5.DefaultMediaSourceFactory defaultFactory = new com.in5.DefaultMediaSourceFactory();
}
