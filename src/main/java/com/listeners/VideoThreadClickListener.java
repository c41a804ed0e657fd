/*
 * Click handler for a thread video player view with three action codes. Code 0 toggles play and
 * pause, code 1 replays from the beginning, and any other code replays at the current position.
 * Each branch reads the view's control wrapper and silently does nothing when it is null.
 */
package com.listeners;

import android.view.View;

import com.solrenix.film.video.widget.component.VideoThreadView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class VideoThreadClickListener implements View.OnClickListener {

    public final int action;
    public final VideoThreadView view;

    public VideoThreadClickListener(VideoThreadView view,  int action) {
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
                        // true resets the position to zero before replaying.
                        wrapper.replay(true);
                    }
                    return;
                }
            default:
                {
                    ControlWrapper wrapper = this.view.controlWrapper;
                    if (wrapper != null) {
                        // false keeps the stored position, so playback continues from where it
                        // stopped.
                        wrapper.replay(false);
                    }
                    return;
                }
        }
    }
}
