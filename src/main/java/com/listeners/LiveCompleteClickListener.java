/*
 * Click handler for a completion overlay view, with its behaviour picked by the action code fixed
 * at construction. Action 0 asks the view's control wrapper to replay from the start. Any other
 * action acts only while the player is fullscreen and its host activity is found and not
 * finishing: it then forces portrait orientation and exits fullscreen. Both branches do nothing
 * when the view has no control wrapper.
 */
package com.listeners;

import android.app.Activity;
import android.view.View;

import com.solrenix.film.video.widget.component.XuLiveCompleteView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class LiveCompleteClickListener implements View.OnClickListener {

    public final int action;
    public final XuLiveCompleteView view;

    public LiveCompleteClickListener(XuLiveCompleteView view,  int action) {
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
                        // true makes the player reset its position, so playback restarts from the
                        // beginning.
                        wrapper.replay(true);
                    }
                    return;
                }
            default:
                {
                    // Leave fullscreen and return to portrait
                    ControlWrapper wrapper = this.view.controlWrapper;
                    if (wrapper != null && wrapper.isFullScreen()) {
                        // scanForActivity walks the view's context chain to find the hosting
                        // Activity, returning null when there is none.
                        Activity activity = PlayerUtils.scanForActivity(this.view.getContext());
                        if (activity != null && !activity.isFinishing()) {
                            // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT. It is requested
                            // before stopFullScreen, and nothing happens while the activity is
                            // finishing.
                            activity.setRequestedOrientation(1);
                            wrapper.stopFullScreen();
                        }
                    }
                    return;
                }
        }
    }
}
