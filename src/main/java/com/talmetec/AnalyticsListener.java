package com.talmetec;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import com.source.PeriodId;

/**
 * Reports the metrics of the active playback session of a {@link PlaybackTracker} to the
 * platform's playback session (API 31 and up) when that session finishes.
 */
public final class AnalyticsListener {
    public final PlaybackSession playbackSession;
    public final Timeline.Period period = new Timeline.Period();
    public final Timeline.Window window = new Timeline.Window();
    public String sessionId;
    public PlaybackMetrics.Builder metricsBuilder;
    /** True once the timeline gave the session's stream and playback type. */
    public boolean metricsComplete;

    public AnalyticsListener(PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }

    /** Reports the current session's metrics, when complete, and forgets the session. */
    public void finishCurrentSession() {
        if (metricsBuilder != null && metricsComplete) {
            playbackSession.reportPlaybackMetrics(metricsBuilder.build());
        }
        metricsBuilder = null;
        sessionId = null;
        metricsComplete = false;
    }

    /** Takes the playback type and, for a finished on-demand window, its duration from the timeline. */
    public void updateTimeline(Timeline timeline, PeriodId periodId) {
        if (periodId == null || metricsBuilder == null) {
            return;
        }
        int periodIndex = timeline.getIndexOfPeriod(periodId.periodUid);
        if (periodIndex == C.INDEX_UNSET) {
            return;
        }
        timeline.getPeriod(periodIndex, period);
        timeline.getWindow(period.windowIndex, window);
        if (window.durationUs != C.TIME_UNSET && !window.isPlaceholder && !window.isDynamic && !window.isLive()) {
            metricsBuilder.setMediaDurationMillis(window.getDurationMs());
        }
        metricsBuilder.setPlaybackType(window.isLive()
                ? PlaybackMetrics.PLAYBACK_TYPE_LIVE : PlaybackMetrics.PLAYBACK_TYPE_VOD);
        metricsComplete = true;
    }

    /** Ad sessions and sessions that never became active finish without a report. */
    public void onSessionFinished(EventTime eventTime, String sessionId) {
        boolean isAd = eventTime.mediaPeriodId != null && eventTime.mediaPeriodId.isAd();
        if (!isAd && sessionId.equals(this.sessionId)) {
            finishCurrentSession();
        }
    }
}
