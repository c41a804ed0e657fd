package com.talmetec;

import com.source.PeriodId;

/** One playback session of a {@link PlaybackTracker}: a window, or one ad in it. */
public final class SessionInfo {
    public final PlaybackTracker owner;
    public final String sessionId;
    public final int windowIndex;
    /** The window's sequence number, -1 until a period of the window is known. */
    public long sequenceNumber;
    /** The ad's period for an ad session, null for content. */
    public final PeriodId periodId;
    public boolean isCreated;
    public boolean isStarted;

    public SessionInfo(PlaybackTracker owner, String sessionId, int windowIndex, PeriodId periodId) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.windowIndex = windowIndex;
        this.sequenceNumber = periodId == null ? -1 : periodId.sequenceNumber;
        this.periodId = periodId != null && periodId.isAd() ? periodId : null;
    }

    /** True once the playback has moved past this session at the event's time. */
    public boolean finishAllowed(EventTime eventTime) {
        PeriodId eventPeriodId = eventTime.mediaPeriodId;
        if (eventPeriodId == null) {
            // An event without a period finishes the sessions of every other window.
            return windowIndex != eventTime.windowIndex;
        }
        if (sequenceNumber == -1) {
            return false;
        }
        if (eventPeriodId.sequenceNumber > sequenceNumber) {
            return true;
        }
        if (periodId == null) {
            return false;
        }
        int eventPeriodIndex = eventTime.timeline.getIndexOfPeriod(eventPeriodId.periodUid);
        int adPeriodIndex = eventTime.timeline.getIndexOfPeriod(periodId.periodUid);
        if (eventPeriodId.sequenceNumber < periodId.sequenceNumber || eventPeriodIndex < adPeriodIndex) {
            return false;
        }
        if (eventPeriodIndex > adPeriodIndex) {
            return true;
        }
        if (eventPeriodId.isAd()) {
            return eventPeriodId.groupIndex > periodId.groupIndex
                    || (eventPeriodId.groupIndex == periodId.groupIndex
                    && eventPeriodId.indexInGroup > periodId.indexInGroup);
        }
        return eventPeriodId.nextGroupIndex == -1 || eventPeriodId.nextGroupIndex > periodId.groupIndex;
    }
}
