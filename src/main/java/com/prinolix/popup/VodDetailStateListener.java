/*
 * Reacts to video player state changes for VodDetailActivity by reading and writing the activity's
 * fields and its view model. On API 26 and later, onPlayStateChanged first forwards every state to
 * the PiP manager. It then handles play states -1, 1, 3, 4 and 5, and does nothing more for other
 * values. onPlayerStateChanged keeps isPaused in step with player state 11. It uses pendingResume
 * to post episodeChangedEvent once when state 10 follows an 11.
 */
package com.prinolix.popup;

import android.os.Build;

import com.c.data.LimitPolicy;
import com.c.data.VodLoadLog;
import com.common.AppVersionUtils;
import com.text.TextBindingAdapter;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.player.VodVideoView;
import com.video.pip.PlaybackSettings;

import xyz.doikki.videoplayer.player.BaseVideoView;
import kotlin.jvm.internal.Intrinsics;

public final class VodDetailStateListener extends BaseVideoView.SimpleOnStateChangeListener {
    /**
     * Set when player state 11 arrives and cleared on the next state 10. Only onPlayerStateChanged
     * reads or writes it.
     */
    public boolean pendingResume;
    public final VodDetailActivity activity;

    public VodDetailStateListener(VodDetailActivity vodDetailActivity) {
        super();
        this.activity = vodDetailActivity;
    }

    @Override
    public final void onPlayStateChanged(int i) {
        boolean z = Build.VERSION.SDK_INT >= 26;
        VodDetailActivity vodDetailActivity2 = this.activity;
        if (z) {
            int i2 = VodDetailActivity.DEFAULT_STATE;
            vodDetailActivity2.getPipManager().onPlayStateChanged(i, vodDetailActivity2.getVodViewModel().hasNextEpisode());
        }
        // Fallback message shown whenever the view model's disableSitesTip is empty.
        String str = "仅限中国大陆地区播放";
        if (i != -1) {
            if (i == 1) {
                int i5 = VodDetailActivity.DEFAULT_STATE;
                // State 1 only stamps lastLogTime and returns.
                vodDetailActivity2.getVodViewModel().lastLogTime = System.currentTimeMillis();
                return;
            }
            if (i == 3) {
                // Loading is ended first, so the loading counter stops even when the activity is
                // already destroyed.
                vodDetailActivity2.isLoading = false;
                vodDetailActivity2.stopLoadingCount();
                // A destroyed activity releases the player and stops here. If videoView is null it
                // falls through instead, and the null check below throws
                // UninitializedPropertyAccessException.
                if (vodDetailActivity2.isDestroyed()) {
                    BaseVideoView destroyedView = vodDetailActivity2.videoView;
                    if (destroyedView != null) {
                        destroyedView.release();
                        return;
                    }
                }
                BaseVideoView baseVideoView = vodDetailActivity2.videoView;
                if (baseVideoView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                    throw null;
                }
                int[] videoSize = baseVideoView.getVideoSize();
                // firstPlay is true only for a landscape frame: e.g. 1920x1080 gives true,
                // 720x1280 gives false.
                vodDetailActivity2.firstPlay = videoSize[0] > videoSize[1];
                // The gates run in a fixed order. A disabled site pauses playback and shows the
                // tip. Then a failed limit check pauses and hands off to handleLimitPolicy. Only
                // when both pass is the success log sent and playStartEvent posted.
                if (vodDetailActivity2.getVodViewModel().isSiteDisabled(vodDetailActivity2.getVodViewModel().siteId)) {
                    BaseVideoView baseVideoView2 = vodDetailActivity2.videoView;
                    if (baseVideoView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                        throw null;
                    }
                    baseVideoView2.pause();
                    String str3 = vodDetailActivity2.getVodViewModel().disableSitesTip;
                    TextBindingAdapter.showMessage(vodDetailActivity2, str3.length() != 0 ? str3 : str);
                    // The window state is synced with true only when the view model is paused and
                    // the frame is landscape.
                    vodDetailActivity2.syncWindowState(vodDetailActivity2.getVodViewModel().isPaused && vodDetailActivity2.firstPlay);
                    return;
                }
                com.lanvotro.StateHolder stateHolder = com.policy.VodPolicy.state;
                LimitPolicy limitPolicyCheck = com.policy.VodPolicy.checkLimit(vodDetailActivity2.getVodViewModel().needLogin);
                if (!limitPolicyCheck.getState()) {
                    BaseVideoView baseVideoView3 = vodDetailActivity2.videoView;
                    if (baseVideoView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                        throw null;
                    }
                    baseVideoView3.pause();
                    vodDetailActivity2.handleLimitPolicy(limitPolicyCheck);
                    return;
                }
                // pendingSuccessLog lets the success log go out once. It is cleared even when
                // createLoadLog returns null.
                if (vodDetailActivity2.pendingSuccessLog) {
                    VodPlayViewModel vodViewModel2 = vodDetailActivity2.getVodViewModel();
                    VodLoadLog vodLogCreator2 = vodViewModel2.createLoadLog("", true);
                    if (vodLogCreator2 != null) {
                        com.policy.VodPolicy.loadLogChannel.post(vodLogCreator2);
                    }
                    vodDetailActivity2.pendingSuccessLog = false;
                }
                vodDetailActivity2.getVodViewModel().playStartEvent.post(new Object());
                // Visibility 0 is View.VISIBLE. A visible window applies the saved speed, hides
                // the controls and stamps loadStartTime. Otherwise the playback that just started
                // is paused.
                if (vodDetailActivity2.getWindow().getDecorView().getRootView().getVisibility() == 0) {
                    AppVersionUtils.debug("init speed " + PlaybackSettings.playSpeed);
                    BaseVideoView baseVideoView4 = vodDetailActivity2.videoView;
                    if (baseVideoView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                        throw null;
                    }
                    baseVideoView4.setSpeed(PlaybackSettings.playSpeed);
                    vodDetailActivity2.updateControlsVisibility(false);
                    vodDetailActivity2.getVodViewModel().loadStartTime = System.currentTimeMillis();
                    return;
                }
                AppVersionUtils.debug("onMPlayStart -- fix start pause");
                BaseVideoView baseVideoView5 = vodDetailActivity2.videoView;
                if (baseVideoView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                    throw null;
                }
                baseVideoView5.pause();
                return;
            }
            if (i == 4) {
                int i4 = VodDetailActivity.DEFAULT_STATE;
                // States 4 and 5 both show the controls. State 5 also clears the loading title and
                // fail view, but only when another episode follows.
                vodDetailActivity2.updateControlsVisibility(true);
                return;
            }
            if (i == 5) {
                int i3 = VodDetailActivity.DEFAULT_STATE;
                vodDetailActivity2.updateControlsVisibility(true);
                if (vodDetailActivity2.getVodViewModel().hasNextEpisode()) {
                    vodDetailActivity2.setLoadingTitle("");
                    vodDetailActivity2.hideFailView();
                    return;
                }
            }
        } else {
            // State -1 stops loading, shows the controls and sets loadingLayout to GONE (8) before
            // any message or log.
            vodDetailActivity2.isLoading = false;
            vodDetailActivity2.stopLoadingCount();
            vodDetailActivity2.updateControlsVisibility(true);
            vodDetailActivity2.getBinding().loadingLayout.setVisibility(8);
            // In this branch a disabled site only shows the tip; playback is not paused as it is
            // in state 3.
            if (vodDetailActivity2.getVodViewModel().isSiteDisabled(vodDetailActivity2.getVodViewModel().siteId)) {
                String str4 = vodDetailActivity2.getVodViewModel().disableSitesTip;
                TextBindingAdapter.showMessage(vodDetailActivity2, str4.length() != 0 ? str4 : str);
            }
            // The failure log carries the player's error info and goes out at most once per set of
            // pendingFailureLog. The flag is cleared even when no log is created.
            if (vodDetailActivity2.pendingFailureLog) {
                VodPlayViewModel vodViewModel3 = vodDetailActivity2.getVodViewModel();
                VodVideoView vodVideoView2 = vodDetailActivity2.videoView;
                if (vodVideoView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                    throw null;
                }
                VodLoadLog vodLogCreator3 = vodViewModel3.createLoadLog(vodVideoView2.getErrorInfo(), false);
                if (vodLogCreator3 != null) {
                    com.policy.VodPolicy.loadLogChannel.post(vodLogCreator3);
                }
                vodDetailActivity2.pendingFailureLog = false;
            }
        }
    }

    @Override
    public final void onPlayerStateChanged(int i) {
        int i2 = VodDetailActivity.DEFAULT_STATE;
        VodDetailActivity vodDetailActivity = this.activity;
        // isPaused is recomputed on every call: true for state 11, false for any other state.
        vodDetailActivity.getVodViewModel().isPaused = i == 11;
        if (i != 10) {
            if (i == 11) {
                this.pendingResume = true;
                return;
            }
            return;
        }
        // Posting needs a state 10 that follows an 11. A 10 with no earlier 11 only resets the
        // flag, and states other than 10 and 11 leave the flag unchanged.
        if (this.pendingResume) {
            vodDetailActivity.getVodViewModel().episodeChangedEvent.post(new Object());
        }
        this.pendingResume = false;
    }
}
