package com.talmetec;

import com.google.android.exoplayer2.Timeline;
import com.source.PeriodId;

/** Where in the playback an event of {@link PlaybackTracker} happened. */
public final class EventTime {
    public final Timeline timeline;
    public final int windowIndex;
    /** The period of the event, or null when the window has no period yet. */
    public final PeriodId mediaPeriodId;

    public EventTime(Timeline timeline, int windowIndex, PeriodId mediaPeriodId) {
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
