package com.talmetec;

import android.media.metrics.PlaybackMetrics;

/** Starts the metrics of a new playback session. */
public final class MetricsFactory {
    private MetricsFactory() {
    }

    public static PlaybackMetrics.Builder newBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
