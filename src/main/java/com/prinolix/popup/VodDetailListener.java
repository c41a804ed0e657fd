/*
 * Connects player callbacks to VodDetailActivity. updatePlayerOverlay passes the view model's
 * selectable play URLs to one of two bitrate UIs. onPlayStateChanged bumps an index hint and keeps
 * the danmaku view in step with the player position.
 */
package com.prinolix.popup;

import android.view.View;

import com.listeners.AdCallback;
import com.listeners.VodDetailCallback;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class VodDetailListener implements AdCallback, VodDetailCallback {

    public final VodDetailActivity activity;

    public VodDetailListener(VodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updatePlayerOverlay(boolean isBackground, boolean fromPlaylist) {
        // The BitrateDialog anchored on the decor view is used only when both flags are true. For
        // example, (true, false) or (false, true) goes to BitratePopup instead.
        if (isBackground && fromPlaylist) {
            BitrateDialog bitrateDialog = (BitrateDialog) activity.bitrateDialogLazy.getValue();
            View anchor = activity.getWindow().getDecorView();
            bitrateDialog.showBitrates(anchor, activity.getVodViewModel().getSelectablePlayUrls());
        } else {
            ((BitratePopup) activity.bitratePopupLazy.getValue()).showBitrates(activity.getVodViewModel().getSelectablePlayUrls());
        }
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying) {
        if (isPlaying) {
            // The hint grows by one on every call with isPlaying true; it never decreases here.
            activity.getVodViewModel().selectedUrlIndexHint++;
        }

        // When danmaku seeking is disabled, or the danmaku view has no controlWrapper, the call
        // does nothing more.
        if (VodDetailActivity.isDanmakuSeekEnabled()) {
            XuVodDanmakuView dm = activity.getDanmakuView();
            ControlWrapper wrapper = dm.controlWrapper;
            if (wrapper != null) {
                long currentPosition = wrapper.getCurrentPosition();
                ControlWrapper controlWrapper = dm.controlWrapper;
                // The danmaku seeks only when the player is playing and canSeek is true. If
                // canSeek is false, the position goes into lastTime instead. If the player is
                // paused and canSeek is true, neither happens.
                if (controlWrapper != null && controlWrapper.isPlaying()) {
                    if (dm.canSeek()) {
                        dm.seekDanmaku(currentPosition);
                        return;
                    }
                }
                // 存一下时间
                if (!dm.canSeek()) {
                    dm.lastTime = currentPosition;
                }
            }

        }
    }
}
