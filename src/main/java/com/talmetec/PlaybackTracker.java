/*
 * Tracks playback sessions keyed by generated ids. It matches each incoming EventTime to a session
 * by window index and media period (sequence number, ad group, index in group) and reports
 * lifecycle steps to the AnalyticsListener. updateSessions and updateCurrentSession create and
 * start sessions and move activeSessionId; removeSessions drops sessions whose finishAllowed check
 * passes, and finishAllSessions clears them all. The sessions map, activeSessionId and
 * lastFinishedTime are shared across calls and together set the lowest sequence number that may
 * still open a session. updateSessions and removeSessions call analytics.getClass() first, so
 * analytics must be set before they run; finishAllSessions tolerates null.
 */
package com.talmetec;

import com.common.Util;
import com.obvara.FactorySupplier;
import com.source.PeriodId;
import com.timeline.Period;
import com.timeline.Timeline;
import com.timeline.Window;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

public final class PlaybackTracker {
    /**
     * Static, so shared by every tracker; supplies the String ids for sessions created in
     * findOrCreateSession.
     */
    public static final FactorySupplier ID_GENERATOR = new FactorySupplier(1);
    public static final Random random = new Random();
    public String activeSessionId;
    public AnalyticsListener analytics;
    /**
     * Holds the sequence number of the last finished session, not a time; -1 means none, so the
     * lower bound lastFinishedTime + 1 starts at 0.
     */
    public long lastFinishedTime = -1;
    /**
     * Scratch Period reused by the getPeriodByUid calls in updateSessions and getSessionId; each
     * call overwrites it.
     */
    public final Period period = new Period();
    public final HashMap sessions = new HashMap();
    public Timeline timeline = Timeline.EMPTY;
    public final Window window = new Window();

    public final synchronized void updateSessions(EventTime eventTime) {
        this.analytics.getClass();
        if (eventTime.timeline.isEmpty()) {
            return;
        }
        PeriodId periodId = eventTime.mediaPeriodId;
        if (periodId != null) {
            long sequenceNumber = periodId.sequenceNumber;
            SessionInfo sessionInfo = (SessionInfo) this.sessions.get(this.activeSessionId);
            // Lower bound: the active session's sequence number if it has one, otherwise one past
            // the last finished. E.g. no active session and lastFinishedTime 7 gives 8, so an
            // event with sequence 7 is dropped.
            long minSequenceNumber = (sessionInfo == null || sessionInfo.sequenceNumber == -1) ? this.lastFinishedTime + 1 : sessionInfo.sequenceNumber;
            if (sequenceNumber < minSequenceNumber) {
                return;
            }
            SessionInfo sessionInfo2 = (SessionInfo) this.sessions.get(this.activeSessionId);
            // While the active session has no sequence number yet (-1) and belongs to another
            // window, events are ignored.
            if (sessionInfo2 != null && sessionInfo2.sequenceNumber == -1 && sessionInfo2.windowIndex != eventTime.windowIndex) {
                return;
            }
        }
        SessionInfo findOrCreateSession = findOrCreateSession(eventTime.windowIndex, eventTime.mediaPeriodId);
        if (this.activeSessionId == null) {
            this.activeSessionId = findOrCreateSession.sessionId;
        }
        PeriodId adPeriodId = eventTime.mediaPeriodId;
        // For an ad period, a session for a PeriodId built from the ad's uid, sequence number and
        // group index is also ensured and marked created.
        if (adPeriodId != null && adPeriodId.isAd()) {
            PeriodId sourcePeriodId = eventTime.mediaPeriodId;
            PeriodId contentPeriodId = new PeriodId(sourcePeriodId.periodUid, sourcePeriodId.sequenceNumber, sourcePeriodId.groupIndex);
            SessionInfo findOrCreateSession2 = findOrCreateSession(eventTime.windowIndex, contentPeriodId);
            if (!findOrCreateSession2.isCreated) {
                findOrCreateSession2.isCreated = true;
                eventTime.timeline.getPeriodByUid(eventTime.mediaPeriodId.periodUid, this.period);
                Math.max(0L, Util.usToMs(this.period.getAdGroupTime(eventTime.mediaPeriodId.groupIndex)) + Util.usToMs(this.period.positionInWindow));
                this.analytics.getClass();
            }
        }
        if (!findOrCreateSession.isCreated) {
            findOrCreateSession.isCreated = true;
            this.analytics.getClass();
        }
        // Starting happens once per session and only for the active one; for ad periods the flag
        // is set but the listener's session is not replaced.
        if (findOrCreateSession.sessionId.equals(this.activeSessionId) && !findOrCreateSession.isStarted) {
            findOrCreateSession.isStarted = true;
            AnalyticsListener analyticsListener = this.analytics;
            String str = findOrCreateSession.sessionId;
            analyticsListener.getClass();
            PeriodId currentPeriodId = eventTime.mediaPeriodId;
            if (currentPeriodId == null || !currentPeriodId.isAd()) {
                // Closes the listener's previous session before binding it to this id with a fresh
                // metrics builder and the event's timeline.
                analyticsListener.finishCurrentSession();
                analyticsListener.sessionId = str;
                analyticsListener.metricsBuilder = MetricsBuilders.configure(MetricsBuilders.prepare(MetricsFactory.newBuilder()));
                analyticsListener.updateTimeline(eventTime.timeline, eventTime.mediaPeriodId);
            }
        }
    }

    public final synchronized String getSessionId(Timeline currentTimeline, PeriodId periodId) {
        // The window index comes from looking up the period uid in the given timeline; a null
        // periodId throws NullPointerException.
        return findOrCreateSession(currentTimeline.getPeriodByUid(periodId.periodUid, this.period).windowIndex, periodId).sessionId;
    }

    /**
     * Scans every session for one matching window index i and periodId, preferring the lowest
     * assigned sequence number; an unassigned (-1) match beats any assigned one. If nothing
     * matches, a new session is created and stored, so the result is never null.
     */
    public final SessionInfo findOrCreateSession(int i, PeriodId periodId) {
        SessionInfo sessionInfo = null;
        long bestSequenceNumber = Long.MAX_VALUE;
        for (SessionInfo sessionInfo2 : (Collection<SessionInfo>) this.sessions.values()) {
            // Side effect: an unassigned session in the same window adopts the event's sequence
            // number when it is not below the lower bound, so it can match by sequence from then
            // on.
            if (sessionInfo2.sequenceNumber == -1 && i == sessionInfo2.windowIndex && periodId != null) {
                PlaybackTracker playbackTracker = sessionInfo2.owner;
                SessionInfo sessionInfo3 = (SessionInfo) playbackTracker.sessions.get(playbackTracker.activeSessionId);
                long minSequenceNumber = (sessionInfo3 == null || sessionInfo3.sequenceNumber == -1) ? 1 + playbackTracker.lastFinishedTime : sessionInfo3.sequenceNumber;
                long sequenceNumber = periodId.sequenceNumber;
                if (sequenceNumber >= minSequenceNumber) {
                    sessionInfo2.sequenceNumber = sequenceNumber;
                }
            }
            PeriodId sessionPeriodId = sessionInfo2.periodId;
            if (periodId == null) {
                if (i != sessionInfo2.windowIndex) {
                    continue;
                }
            } else {
                long sequenceNumber = periodId.sequenceNumber;
                // A session without periodId matches only non-ad periods with the same sequence
                // number; one with a periodId needs the same sequence number, ad group and index
                // in group.
                if (sessionPeriodId == null) {
                    if (periodId.isAd() || sequenceNumber != sessionInfo2.sequenceNumber) {
                        continue;
                    }
                } else if (sequenceNumber != sessionPeriodId.sequenceNumber || periodId.groupIndex != sessionPeriodId.groupIndex || periodId.indexInGroup != sessionPeriodId.indexInGroup) {
                    continue;
                }
            }
            long sessionSequenceNumber = sessionInfo2.sequenceNumber;
            // Keeps the smallest sequence number. On a tie the later session wins only when both
            // have a periodId. E.g. matches with sequences 5 then 3 leave the 3 selected.
            if (sessionSequenceNumber != -1 && sessionSequenceNumber >= bestSequenceNumber) {
                if (sessionSequenceNumber == bestSequenceNumber) {
                    int sdkInt = Util.SDK_INT;
                    if (sessionInfo.periodId != null && sessionPeriodId != null) {
                        sessionInfo = sessionInfo2;
                    }
                }
                continue;
            }
            sessionInfo = sessionInfo2;
            bestSequenceNumber = sessionSequenceNumber;
        }
        if (sessionInfo == null) {
            String str = (String) ID_GENERATOR.get();
            sessionInfo = new SessionInfo(this, str, i, periodId);
            this.sessions.put(str, sessionInfo);
        }
        return sessionInfo;
    }

    /**
     * Moves activeSessionId to the session for the event's window and period, then runs
     * updateSessions. An empty timeline instead finishes the active session, if any.
     */
    public final void updateCurrentSession(EventTime eventTime) {
        boolean isEmpty = eventTime.timeline.isEmpty();
        HashMap hashMap = this.sessions;
        if (isEmpty) {
            String str = this.activeSessionId;
            if (str != null) {
                SessionInfo sessionInfo2 = (SessionInfo) hashMap.get(str);
                sessionInfo2.getClass();
                finishSession(sessionInfo2);
                return;
            }
            return;
        }
        // Previous active session, captured before activeSessionId changes, so the ad check below
        // can compare against it.
        SessionInfo sessionInfo3 = (SessionInfo) hashMap.get(this.activeSessionId);
        int i = eventTime.windowIndex;
        PeriodId periodId = eventTime.mediaPeriodId;
        this.activeSessionId = findOrCreateSession(i, periodId).sessionId;
        updateSessions(eventTime);
        // If the event's ad differs from the previous active session's (sequence number, ad group
        // or index), a session for the PeriodId of uid and sequence number alone is ensured.
        if (periodId != null && periodId.isAd()) {
            long sequenceNumber = periodId.sequenceNumber;
            if (sessionInfo3 != null && sessionInfo3.sequenceNumber == sequenceNumber) {
                PeriodId previousPeriodId = sessionInfo3.periodId;
                if (previousPeriodId != null && previousPeriodId.groupIndex == periodId.groupIndex && previousPeriodId.indexInGroup == periodId.indexInGroup) {
                    return;
                }
            }
            findOrCreateSession(i, new PeriodId(periodId.periodUid, sequenceNumber));
            this.analytics.getClass();
        }
    }

    /**
     * Removes each session whose finishAllowed check passes; created ones are reported through
     * onSessionFinished, and the active one is finished first so its sequence number raises the
     * lower bound. updateCurrentSession then picks the next active session.
     */
    public final synchronized void removeSessions(EventTime eventTime, int i) {
        this.analytics.getClass();
        boolean z = i == 0;
        Iterator it = this.sessions.values().iterator();
        while (it.hasNext()) {
            SessionInfo sessionInfo = (SessionInfo) it.next();
            if (sessionInfo.finishAllowed(eventTime)) {
                it.remove();
                if (sessionInfo.isCreated) {
                    boolean equals = sessionInfo.sessionId.equals(this.activeSessionId);
                    if (z && equals) {
                        boolean z2 = sessionInfo.isStarted;
                    }
                    if (equals) {
                        finishSession(sessionInfo);
                    }
                    this.analytics.onSessionFinished(eventTime, sessionInfo.sessionId);
                }
            }
        }
        updateCurrentSession(eventTime);
    }

    /**
     * Records the session's sequence number as the new lower bound unless it was never assigned,
     * and clears the active id. E.g. finishing sequence 4 means later events need sequence 5 or
     * more while no session is active.
     */
    public final void finishSession(SessionInfo sessionInfo) {
        long sequenceNumber = sessionInfo.sequenceNumber;
        if (sequenceNumber != -1) {
            this.lastFinishedTime = sequenceNumber;
        }
        this.activeSessionId = null;
    }

    /**
     * Finishes the active session, then removes every session; created ones are reported only when
     * analytics is set.
     */
    public final synchronized void finishAllSessions(EventTime eventTime) {
        String str = this.activeSessionId;
        if (str != null) {
            SessionInfo sessionInfo = (SessionInfo) this.sessions.get(str);
            sessionInfo.getClass();
            finishSession(sessionInfo);
        }
        Iterator it = this.sessions.values().iterator();
        while (it.hasNext()) {
            SessionInfo sessionInfo2 = (SessionInfo) it.next();
            it.remove();
            if (sessionInfo2.isCreated && this.analytics != null) {
                this.analytics.onSessionFinished(eventTime, sessionInfo2.sessionId);
            }
        }
    }
}
