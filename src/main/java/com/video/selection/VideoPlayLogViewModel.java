/*
 * Holds the state of the current playback session and turns it into load and play log records.
 * startVideo sets the video and channel ids, the free flag and the start time; until it is called,
 * the empty ids make both log methods do nothing. createLoadLog measures from loadStartTime to now
 * and posts the record to a shared channel, then restarts the timer. reportPlayLog builds a record
 * from the session counters and direction, then resets the start time and both counters for the
 * next video.
 */
package com.video.selection;

import android.app.Application;

import com.account.AccountManager;
import com.account.ActivityCallbacks;
import com.c.data.VideoLoadLog;
import com.c.data.VideoLog;
import com.common.AppVersionUtils;
import com.core.ActionCallback;
import com.jaldavel.LifecycleCallbacks;
import com.lanvotro.StateHolder;
import com.viewmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.Pair;

public final class VideoPlayLogViewModel extends BaseViewModel {
    public int bufferCount;
    public String channelId;
    public int isFree;
    public int playCount;
    public long startTime;
    public String videoId;
    public String direction;
    public long loadStartTime;

    @NotNull
    public final StateHolder videoLoadLog;

    /**
     * Returns null, posting nothing, when the video id is empty or loadStartTime is not between 1
     * and now.
     */
    public static VideoLoadLog createLoadLog(VideoPlayLogViewModel model, String videoId, String channelId, boolean isFree) {
        long currentTimeMillis = System.currentTimeMillis();
        if (videoId.length() != 0) {
            long j = model.loadStartTime;
            // Keeps the load time non-negative: a start time later than now is rejected rather
            // than logged.
            if (j >= 1 && j <= currentTimeMillis) {
                // The last value is the load time, e.g. a start of 10000 and a now of 12500 give
                // 2500.
                VideoLoadLog loadLog = new VideoLoadLog(videoId, channelId, isFree ? 1 : 0, model.startTime, currentTimeMillis, currentTimeMillis - j);
                if (!isFree && videoId.length() != 0) {
                    kotlin.collections.MapsKt.mapOf(new Pair("vk_videoId", videoId), new Pair("vk_userId", AccountManager.currentUser.getId()));
                    LifecycleCallbacks lifecycleCallbacks = ActivityCallbacks.callbacks;
                }
                // Restarting the timer means the next load is measured from this call, not from
                // the first one.
                model.loadStartTime = System.currentTimeMillis();
                AppVersionUtils.log("video load log " + loadLog.getVideoId());
                // The load log channel's observer sends it (video/loadLog).
                ActionCallback.loginState.post(loadLog);
                return loadLog;
            }
        }
        return null;
    }

    public final void reportPlayLog(int i, int i2) {
        // Nothing is logged for a duration or position under one second or before a video is
        // started.
        if (i < 1 || this.videoId.length() == 0 || i2 < 1) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Buffer count is floored at 1, so a session with no buffering records 1.
        VideoLog videoLog = new VideoLog(this.videoId, this.channelId, this.startTime, currentTimeMillis, i, Math.max(this.bufferCount, 1), this.playCount, this.isFree, i2, this.direction);
        String str = this.videoId;
        int i3 = this.isFree;
        long j = this.startTime;
        if (str.length() != 0) {
            Pair[] pairArr = {new Pair("vk_videoId", str), new Pair("vk_isFree", Integer.valueOf(i3)), new Pair("vk_startAt", Long.valueOf(j)), new Pair("vk_endAt", Long.valueOf(currentTimeMillis)), new Pair("vk_playTime", Long.valueOf(currentTimeMillis - j)), new Pair("vk_userId", AccountManager.currentUser.getId())};
            kotlin.collections.MapsKt.mapOf(pairArr);
            LifecycleCallbacks lifecycleCallbacks = ActivityCallbacks.callbacks;
        }
        // Resetting here opens the next session; the direction is kept until the pager updates it.
        this.startTime = System.currentTimeMillis();
        this.playCount = 0;
        this.bufferCount = 0;
        AppVersionUtils.log("video log " + videoLog.getVideoId());
    }

    /** As {@link #startVideo(int, String, String)}, with the video's free flag as a boolean. */
    public final void startVideo(boolean isFree, String videoId, String channelId) {
        startVideo(isFree ? 1 : 0, videoId, channelId);
    }

    /**
     * Only identity and start time change; play and buffer counts keep their values until
     * reportPlayLog resets them.
     */
    public final void startVideo(int i, String str, String str2) {
        this.videoId = str;
        this.channelId = str2;
        this.isFree = i;
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Ids start empty so both log methods stay inert, and direction starts as "down".
     */
    public VideoPlayLogViewModel(@NotNull Application application) {
        super(application);
        this.videoLoadLog = new StateHolder();
        new StateHolder();
        this.videoId = "";
        this.channelId = "";
        this.direction = "down";
        this.startTime = System.currentTimeMillis();
        this.loadStartTime = System.currentTimeMillis();
    }
}
