/*
 * Click handler for a video completion overlay, with its behaviour picked by the action code fixed
 * at construction. Action 0 replays from the start through the view's control wrapper. Any other
 * action acts only while the player is fullscreen and its host activity is found and not
 * finishing: it then requests portrait orientation and exits fullscreen. Both branches do nothing
 * when no control wrapper is attached.
 */
package com.listeners;

import android.app.Activity;
import android.view.View;

import com.solrenix.film.video.widget.component.XuVideoCompleteView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class VideoCompleteClickListener implements View.OnClickListener {

    public final int action;
    public final XuVideoCompleteView view;

    public VideoCompleteClickListener(XuVideoCompleteView view,  int action) {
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
                        // true resets the playback position, so the video starts again from zero.
                        wrapper.replay(true);
                    }
                    return;
                }
            default:
                {
                    // Leave fullscreen and return to portrait
                    ControlWrapper wrapper = this.view.controlWrapper;
                    if (wrapper != null && wrapper.isFullScreen()) {
                        // scanForActivity resolves the hosting Activity from the view's context,
                        // returning null when there is none.
                        Activity activity = PlayerUtils.scanForActivity(this.view.getContext());
                        if (activity != null && !activity.isFinishing()) {
                            // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT. Orientation is
                            // requested before leaving fullscreen, and both steps are skipped
                            // while the activity is finishing.
                            activity.setRequestedOrientation(1);
                            wrapper.stopFullScreen();
                        }
                    }
                    return;
                }
        }
    }
}
