/*
 * Thin static wrappers, each forwarding to exactly one platform method on the
 * android.media.metrics builders or on AttachedSurfaceControl. The TrackChangeEvent setters drop
 * the builder they get back. The two PlaybackMetrics setters take no value and return the builder,
 * so calls can be chained. The android.media.metrics classes exist only from API level 31, so
 * callers must run on such devices.
 */
package com.zalvilix;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

/**
 * Static wrappers around the {@code android.media.metrics} builders and
 * {@link AttachedSurfaceControl}.
 */
public abstract class MetricsBuilders {

    public static void setHeight(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }

    public static void setBitrate(TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }

    public static void setWidth(TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String s) {
        builder.setContainerMimeType(s);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int i) {
        builder.setTrackChangeReason(i);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }

    /**
     * Sets a fixed player name string rather than a caller-supplied one.
     */
    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("ExoPlayerLib");
    }

    /**
     * Sets a fixed player version string rather than a caller-supplied one.
     */
    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.18.1");
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String s) {
        builder.setSampleMimeType(s);
    }

    public static void setCodecName(TrackChangeEvent.Builder builder, String s) {
        builder.setCodecName(s);
    }

    /**
     * The transaction is applied together with the next frame drawn for the attached surface, not
     * immediately.
     */
    public static void applyTransactionOnDraw(AttachedSurfaceControl control, SurfaceControl.Transaction transaction) {
        control.applyTransactionOnDraw(transaction);
    }
}
