/*
 * Click handler for a short-video player view with three action codes. Code 0 toggles play and
 * pause, code 1 replays from the start, and any other code replays while keeping the current
 * position. Every branch goes through the view's control wrapper and does nothing when it is null.
 */
package com.listeners;

import android.view.View;

import com.solrenix.film.video.widget.component.VideoTikTokView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class TikTokClickListener implements View.OnClickListener {

    public final int action;
    public final VideoTikTokView view;

    public TikTokClickListener(VideoTikTokView view,  int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                {
                    ControlWrapper wrapper = this.view.controlWrapper;
                    if (wrapper != null) {
                        wrapper.togglePlay();
                    }
                    return;
                }
            case 1:
                {
                    ControlWrapper wrapper = this.view.controlWrapper;
                    if (wrapper != null) {
                        // true resets the position to the beginning before replaying.
                        wrapper.replay(true);
                    }
                    return;
                }
            default:
                {
                    ControlWrapper wrapper = this.view.controlWrapper;
                    if (wrapper != null) {
                        // false keeps the stored position, so playback resumes where it stopped.
                        wrapper.replay(false);
                    }
                    return;
                }
        }
    }
}
