/*
 * Click handler for a VOD completion overlay, with its behaviour picked by the action code fixed
 * at construction. Action 0 replays from the start via the view's control wrapper. Any other
 * action acts only while the player is fullscreen and its host activity exists and is not
 * finishing: it then switches to portrait and exits fullscreen. Neither branch does anything
 * without a control wrapper.
 */
package com.listeners;

import android.app.Activity;
import android.view.View;

import com.solrenix.film.video.widget.component.XuVodCompleteView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class VodCompleteClickListener implements View.OnClickListener {

    public final int action;
    public final XuVodCompleteView view;

    public VodCompleteClickListener(XuVodCompleteView view,  int action) {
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
                        // true resets the playback position to zero before replaying.
                        wrapper.replay(true);
                    }
                    return;
                }
            default:
                {
                    // Leave fullscreen and return to portrait
                    ControlWrapper wrapper = this.view.controlWrapper;
                    if (wrapper != null && wrapper.isFullScreen()) {
                        // scanForActivity searches the view's context chain for the host Activity,
                        // returning null when none is found.
                        Activity activity = PlayerUtils.scanForActivity(this.view.getContext());
                        if (activity != null && !activity.isFinishing()) {
                            // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT. Portrait is requested
                            // before fullscreen is stopped.
                            activity.setRequestedOrientation(1);
                            wrapper.stopFullScreen();
                        }
                    }
                    return;
                }
        }
    }
}
