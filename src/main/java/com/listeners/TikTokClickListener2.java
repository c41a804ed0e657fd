/*
 * Routes clicks on a short-video view to its player controller: id 0 toggles between play and
 * pause, id 1 calls replay(true), and any other id calls replay(false). Each branch reads the
 * target's controlWrapper at click time and does nothing when it is null.
 */
package com.listeners;

import android.view.View;

import com.solrenix.film.video.widget.component.TikTokView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class TikTokClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction; picks which of the three controller actions the click performs.
     */
    public final int classId;
    public final TikTokView target;

    public TikTokClickListener2(TikTokView tikTokView, int i) {
        this.classId = i;
        this.target = tikTokView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                TikTokView tikTokView = this.target;
                ControlWrapper controlWrapper = tikTokView.controlWrapper;
                if (controlWrapper != null) {
                    // The wrapper is read on each click rather than cached, so one assigned after
                    // construction is still used.
                    controlWrapper.togglePlay();
                }
                return;
            }
            case 1: {
                TikTokView tikTokView2 = this.target;
                ControlWrapper controlWrapper2 = tikTokView2.controlWrapper;
                if (controlWrapper2 != null) {
                    // The boolean passed to replay is the only difference between this branch and
                    // the default one.
                    controlWrapper2.replay(true);
                }
                return;
            }
            default: {
                TikTokView tikTokView3 = this.target;
                ControlWrapper controlWrapper3 = tikTokView3.controlWrapper;
                if (controlWrapper3 != null) {
                    controlWrapper3.replay(false);
                }
                return;
            }
        }
    }
}
