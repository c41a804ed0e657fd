/*
 * Reveals the play view of a live-stream prepare overlay and starts playback through its
 * controller. With classId 0 the click first hides the network warning and lifts the block on
 * mobile-network playback; any other id only shows the play view and starts.
 */
package com.listeners;

import android.view.View;

import com.solrenix.film.video.widget.component.XuLivePrepareView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoViewManager;

public final class LivePrepareClickListener implements View.OnClickListener {
    public final int classId;
    public final XuLivePrepareView target;

    public LivePrepareClickListener(XuLivePrepareView xuLivePrepareView, int i) {
        this.classId = i;
        this.target = xuLivePrepareView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                // allow playback over mobile data, then start
                XuLivePrepareView it = this.target;
                // 8 is View.GONE and 0 is View.VISIBLE.
                it.netWarnView.setVisibility(8);
                // The flag is set on the global VideoViewManager instance, so it stays in effect
                // for later videos, not just this overlay.
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                it.playView.setVisibility(0);
                ControlWrapper controlWrapper = it.controlWrapper;
                // When controlWrapper is null, the click only changes visibility and nothing
                // starts.
                if (controlWrapper != null) {
                    controlWrapper.start();
                }
                return;
            }
            default: {
                XuLivePrepareView it = this.target;
                it.playView.setVisibility(0);
                ControlWrapper controlWrapper = it.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.start();
                }
                return;
            }
        }
    }
}
