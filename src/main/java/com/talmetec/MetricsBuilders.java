package com.talmetec;

import android.media.metrics.PlaybackMetrics;

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;

/** Fills in the player's name and version of a session's metrics. */
public final class MetricsBuilders {
    private MetricsBuilders() {
    }

    public static PlaybackMetrics.Builder prepare(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName(ExoPlayerLibraryInfo.TAG);
    }

    public static PlaybackMetrics.Builder configure(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion(ExoPlayerLibraryInfo.VERSION);
    }
}
