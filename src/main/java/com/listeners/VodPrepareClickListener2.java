/*
 * Starts playback from a video-on-demand prepare overlay when it is clicked. With classId 0 the
 * click hides the network warning and permits mobile-network playback through the VideoViewManager
 * instance, then shows the play view and starts; any other id skips the network step. Playback
 * starts only when the view has a controlWrapper.
 */
package com.listeners;

import android.view.View;

import com.solrenix.film.video.widget.component.XuVodPrepareView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoViewManager;

public final class VodPrepareClickListener2 implements View.OnClickListener {
    public final int classId;
    public final XuVodPrepareView target;

    public VodPrepareClickListener2(XuVodPrepareView xuVodPrepareView, int i) {
        this.classId = i;
        this.target = xuVodPrepareView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                // allow playback over mobile data, then start
                XuVodPrepareView xuVodPrepareView = this.target;
                // 8 hides the warning as View.GONE and 0 shows the play view as View.VISIBLE.
                xuVodPrepareView.netWarnView.setVisibility(8);
                // The mobile-network permission is set on the shared manager rather than on this
                // view, so it outlasts this overlay.
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                xuVodPrepareView.playView.setVisibility(0);
                ControlWrapper controlWrapper = xuVodPrepareView.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.start();
                }
                return;
            }
            default: {
                XuVodPrepareView xuVodPrepareView = this.target;
                xuVodPrepareView.playView.setVisibility(0);
                ControlWrapper controlWrapper = xuVodPrepareView.controlWrapper;
                // A null controlWrapper leaves the play view visible without starting anything.
                if (controlWrapper != null) {
                    controlWrapper.start();
                }
                return;
            }
        }
    }
}
