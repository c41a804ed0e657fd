/*
 * Maps player state changes onto VodPlayerActivity. On API 26 and later every play state also goes
 * to the PiP manager, and then states -1, 1, 3, 4 and 5 drive the controls, timing and load logs.
 * onPlayerStateChanged uses pendingResume to post episodeStateEvent once when player state 10
 * follows state 11. Unlike VodDetailStateListener, logs go through the view model's reportLoadLog,
 * and there are no site or limit checks.
 */
package com.prinolix.popup;

import android.os.Build;

import com.log.AppLog;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.widget.player.XuExoVideoView;
import com.video.pip.PlaybackSettings;

import xyz.doikki.videoplayer.player.BaseVideoView;
import kotlin.jvm.internal.Intrinsics;

public final class VodPlayerStateListener extends BaseVideoView.SimpleOnStateChangeListener {

    public boolean pendingResume;

    public final VodPlayerActivity activity;

    public VodPlayerStateListener(VodPlayerActivity vodPlayerActivity) {
        this.activity = vodPlayerActivity;
    }

    @Override
    public final void onPlayStateChanged(int i) {
        // z ends up true only when the API level is 26 or higher.
        boolean z = true;
        if (Build.VERSION.SDK_INT >= 26) {
        } else {
            z = false;
        }
        VodPlayerActivity vodPlayerActivity = this.activity;
        if (z) {
            int i2 = VodPlayerActivity.DEFAULT_STATE;
            vodPlayerActivity.getPipManager().onPlayStateChanged(i, vodPlayerActivity.getViewModel().hasNextEpisode());
        }
        if (i != -1) {
            if (i != 1) {
                if (i != 3) {
                    // States 4 and 5 only show the controls. Any state other than -1, 1, 3, 4 and
                    // 5 does nothing more.
                    if (i == 4) {
                        int i3 = VodPlayerActivity.DEFAULT_STATE;
                        vodPlayerActivity.setControlsVisible(true);
                        return;
                    } else if (i != 5) {
                        return;
                    } else {
                        int i4 = VodPlayerActivity.DEFAULT_STATE;
                        vodPlayerActivity.setControlsVisible(true);
                        return;
                    }
                }
                int i5 = VodPlayerActivity.DEFAULT_STATE;
                // A destroyed activity releases the player and stops here. With a null videoView
                // it continues, and the later null check throws
                // UninitializedPropertyAccessException.
                if (vodPlayerActivity.isDestroyed()) {
                    BaseVideoView baseVideoView = vodPlayerActivity.videoView;
                    if (baseVideoView != null) {
                        baseVideoView.release();
                        return;
                    }
                }

                // Success is reported and playStartEvent posted before the size and visibility
                // checks, so both happen even if playback is paused below.
                vodPlayerActivity.getViewModel().reportLoadLog("", true);
                vodPlayerActivity.getViewModel().playStartEvent.post(new Object());
                BaseVideoView baseVideoView2 = vodPlayerActivity.videoView;
                if (baseVideoView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                    throw null;
                }
                int[] videoSize = baseVideoView2.getVideoSize();
                // fullScreenOnly is true only when width exceeds height: e.g. 1280x720 gives true,
                // 720x720 gives false.
                vodPlayerActivity.fullScreenOnly = videoSize[0] > videoSize[1];
                // Visibility 0 is View.VISIBLE. A visible window applies the saved speed, hides
                // the controls and records startTime. Otherwise the new playback is paused.
                if (vodPlayerActivity.getWindow().getDecorView().getRootView().getVisibility() == 0) {
                    AppLog.d("init speed " + PlaybackSettings.playSpeed);
                    BaseVideoView baseVideoView3 = vodPlayerActivity.videoView;
                    if (baseVideoView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                        throw null;
                    }
                    baseVideoView3.setSpeed(PlaybackSettings.playSpeed);
                    vodPlayerActivity.setControlsVisible(false);
                    vodPlayerActivity.getViewModel().startTime = System.currentTimeMillis();
                    return;
                }
                AppLog.d("onMPlayStart -- fix start pause");
                BaseVideoView baseVideoView4 = vodPlayerActivity.videoView;
                if (baseVideoView4 != null) {
                    baseVideoView4.pause();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                    throw null;
                }
            }
            int i6 = VodPlayerActivity.DEFAULT_STATE;
            // State 1 only records lastLogTime.
            vodPlayerActivity.getViewModel().lastLogTime = System.currentTimeMillis();
            return;
        }
        int i7 = VodPlayerActivity.DEFAULT_STATE;
        // State -1 shows the controls and reports the failure with the player's error info.
        vodPlayerActivity.setControlsVisible(true);
        PlaybackState viewModel = vodPlayerActivity.getViewModel();
        XuExoVideoView playerView = vodPlayerActivity.videoView;
        if (playerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
        viewModel.reportLoadLog(playerView.getErrorInfo(), false);
    }

    @Override
    public final void onPlayerStateChanged(int i) {
        if (i != 10) {
            if (i != 11) {
                return;
            }
            // Set by player state 11 and consumed by the next state 10.
            this.pendingResume = true;
            return;
        } else if (this.pendingResume) {
            int i2 = VodPlayerActivity.DEFAULT_STATE;
            this.activity.getViewModel().episodeStateEvent.post(new Object());
        }
        this.pendingResume = false;
    }
}
