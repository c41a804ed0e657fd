/*
 * Carries only an event time and fires one of seven argument-free AnalyticsListener callbacks,
 * selected by kind in invoke. These cover seek start, the DRM session and key lifecycle, and
 * player release.
 */
package com.obvara;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class IndexedEvent implements ListenerSet.Event {
    /**
     * 0 is seek started. 1 to 5 are DRM session acquired, keys loaded, keys restored, keys removed
     * and session released. Any other value, such as 6 or -1, reports player released.
     */
    public final int kind;
    public final AnalyticsListener.EventTime time;
  
    public IndexedEvent(AnalyticsListener.EventTime eventTime, int kind) {
        this.kind = kind;
        this.time = eventTime;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onSeekStarted(this.time);
                return;
            case 1:
                ((AnalyticsListener) listener).onDrmSessionAcquired(this.time);
                return;
            case 2:
                ((AnalyticsListener) listener).onDrmKeysLoaded(this.time);
                return;
            case 3:
                ((AnalyticsListener) listener).onDrmKeysRestored(this.time);
                return;
            case 4:
                ((AnalyticsListener) listener).onDrmKeysRemoved(this.time);
                return;
            case 5:
                ((AnalyticsListener) listener).onDrmSessionReleased(this.time);
                return;
            default:
                ((AnalyticsListener) listener).onPlayerReleased(this.time);
                return;
        }
    }
}
