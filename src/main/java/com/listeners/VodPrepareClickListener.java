/*
 * Click handler for the player's prepare overlay. Action 0, from the mobile-network warning, hides
 * the warning, sets the global flag that allows play on mobile networks, shows loading and starts
 * playback. Any other action only shows loading and starts. The start call is skipped when no
 * control wrapper is attached, but the loading view still becomes visible.
 */
package com.listeners;

import android.view.View;

import com.solrenix.film.video.widget.component.XuVideoPrepareView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoViewManager;

public final class VodPrepareClickListener implements View.OnClickListener {

    public final int action;
    public final XuVideoPrepareView view;

    public VodPrepareClickListener(XuVideoPrepareView view,  int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                {
                    // Allow playback on mobile network and start
                    this.view.netWarningView.setVisibility(8);
                    // The flag lives on the process-wide VideoViewManager instance, so it affects
                    // later players as well as this one.
                    VideoViewManager.instance().setPlayOnMobileNetwork(true);
                    // 0 is View.VISIBLE. Loading is shown before start() is called.
                    this.view.loadingView.setVisibility(0);
                    ControlWrapper wrapper = this.view.controlWrapper;
                    if (wrapper != null) {
                        wrapper.start();
                    }
                    return;
                }
            default:
                {
                    this.view.loadingView.setVisibility(0);
                    ControlWrapper wrapper = this.view.controlWrapper;
                    if (wrapper != null) {
                        wrapper.start();
                    }
                    return;
                }
        }
    }
}
