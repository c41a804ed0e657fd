/*
 * Passes a MediaMetadata value and an event time to an AnalyticsListener. kind decides whether it
 * reports a change to the current media's metadata or to the playlist's metadata.
 */
package com.obvara;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MetadataEvent implements ListenerSet.Event {
    /**
     * Only 0 selects media metadata. Any other value, such as 1, selects playlist metadata.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public MetadataEvent(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.metadata = mediaMetadata;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime;
        int kind = this.kind;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (kind) {
            case 0:
                eventTime = this.eventTime;
                analyticsListener.onMediaMetadataChanged(eventTime, this.metadata);
                return;
            default:
                eventTime = this.eventTime;
                analyticsListener.onPlaylistMetadataChanged(eventTime, this.metadata);
                return;
        }
    }
}
