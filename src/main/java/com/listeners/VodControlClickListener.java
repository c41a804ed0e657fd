/*
 * Dispatches clicks from a video-on-demand control bar, with classId choosing among next episode,
 * episode list, speed list and full-screen toggle. The episode and speed branches reach the
 * hosting VodPlayerActivity by casting the view's controlListener to PlayerControlHolder and its
 * target to the activity, so they depend on that wiring. In full-screen-only mode the lists appear
 * as popups anchored to the window's decor view; otherwise a separate episode popup or speed
 * controller opens.
 */
package com.listeners;

import android.app.Activity;
import android.view.View;

import com.adapter.AdapterData;
import com.velvinia.vod.databinding.TitledListBinding;
import com.video.pip.PlaybackSettings;
import com.prinolix.popup.EpisodeListPopup;
import com.prinolix.popup.ListPopup;
import com.prinolix.popup.PopupController;
import com.prinolix.popup.SpeedPopup;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.widget.component.XuVodControlView;
import com.app.util.DelayedRunnable;
import com.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class VodControlClickListener implements View.OnClickListener {
    /**
     * 0 plays the next episode, 1 does nothing, 2 shows the episode list, 3 shows the speed list,
     * and any other value toggles full screen.
     */
    public final int classId;
    public final XuVodControlView target;

    public VodControlClickListener(XuVodControlView xuVodControlView, int i) {
        this.classId = i;
        this.target = xuVodControlView;
    }

    @Override
    public final void onClick(View view) {
        XuVodControlView controlView = this.target;
        switch (this.classId) {
            case 0: {
                ListCallback cb = controlView.controlListener;
                if (cb != null) {
                    PlayerControlHolder activityHolder = (PlayerControlHolder) cb;
                    int state = VodPlayerActivity.DEFAULT_STATE;
                    VodPlayerActivity activity = (VodPlayerActivity) activityHolder.target;
                    if (activity.getViewModel().hasNextEpisode()) {
                        // Progress is saved first, so the current episode's position is recorded
                        // before the view model moves to the next one.
                        activity.saveProgress();
                        activity.getViewModel().playNextEpisode();
                    } else {
                        // With no next episode the user gets a toast and playback is unchanged.
                        ToastUtils.show(activity, R.string.video_toast_end_episode);
                    }
                }
                return;
            }
            case 1: {
                ListCallback cb2 = controlView.controlListener;
                // The listener is read but not used, so a click with id 1 has no effect.
                return;
            }
            case 2: {
                ListCallback cb3 = controlView.controlListener;
                if (cb3 != null) {
                    VodPlayerActivity activity = (VodPlayerActivity) ((PlayerControlHolder) cb3).target;
                    // In full-screen-only mode the episode list shows as a popup over the window;
                    // otherwise the episode popup receives the site name, episodes and current
                    // index.
                    if (activity.fullScreenOnly) {
                        ListPopup show = (ListPopup) activity.resumeView.getValue();
                        View decorView = activity.getWindow().getDecorView();
                        String siteName = activity.getViewModel().siteName;
                        int episodeIndex = activity.getViewModel().episodeIndex;
                        List episodes = activity.getViewModel().getEpisodes();
                        // The adapter receives the whole episode list before the popup appears.
                        AdapterData.setData(show.getAdapter(), episodes);
                        // Long lists are scrolled to the current episode after layout: 30 episodes
                        // at index 25 trigger the post, while index 10, or a list of only 20
                        // episodes, does not.
                        if (episodes.size() > 20 && episodeIndex > 20) {
                            ((TitledListBinding) show.bindingLazy.getValue()).list.post(new DelayedRunnable(episodeIndex, 13, show));
                        }
                        // Gravity 5 is Gravity.RIGHT, so the popup is anchored at the window's
                        // right edge.
                        show.showAtLocation(decorView, 5, 0, 0);
                    } else {
                        EpisodeListPopup episodeListPopup = (EpisodeListPopup) activity.errorView.getValue();
                        String siteName2 = activity.getViewModel().siteName;
                        int episodeIndex2 = activity.getViewModel().episodeIndex;
                        List episodes2 = activity.getViewModel().getEpisodes();
                        episodeListPopup.setData(siteName2, episodes2, episodeIndex2);
                        episodeListPopup.show();
                    }
                }
                return;
            }
            case 3: {
                ListCallback cb4 = controlView.controlListener;
                if (cb4 != null) {
                    VodPlayerActivity activity = (VodPlayerActivity) ((PlayerControlHolder) cb4).target;
                    if (activity.fullScreenOnly) {
                        SpeedPopup speedPopup = (SpeedPopup) activity.progressView.getValue();
                        View decorView2 = activity.getWindow().getDecorView();
                        // The speed options are fetched from PlaybackSettings each time the popup
                        // opens.
                        ArrayList data = PlaybackSettings.getSpeeds();
                        AdapterData.setData(speedPopup.getAdapter(), data);
                        speedPopup.showAtLocation(decorView2, 5, 0, 0);
                    } else {
                        ((PopupController) activity.coverView.getValue()).open();
                    }
                }
                return;
            }
            default: {
                int flag = XuVodControlView.DEFAULT_FLAG;
                // Finds the Activity behind the view's context and passes it to the toggle, which
                // bases full-screen mode on the video's size.
                Activity scanForActivity = PlayerUtils.scanForActivity(controlView.getContext());
                ControlWrapper controlWrapper = controlView.getControlWrapper();
                if (controlWrapper != null) {
                    controlWrapper.toggleFullScreenByVideoSize(scanForActivity);
                }
                return;
            }
        }
    }
}
