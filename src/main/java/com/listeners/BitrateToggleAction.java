/*
 * Kotlin Function1 click callback for the playback control bar, with its behaviour picked by the
 * action code. Action 0 flips the barrage toggle, shows or hides the barrage panel with an
 * animation, and reports the new state to the detail activity. Any other action opens the bitrate
 * switch once the player has reached at least 500 ms of playback, and otherwise shows a toast.
 * Detail-screen calls go through the view's VodDetailCallback, which must be a VodDetailListener.
 */
package com.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;

import kotlin.jvm.functions.Function1;
import com.runnables.DelayedViewTask;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;
import com.toast.ToastHelper;
import kotlin.Unit;
import com.prinolix.popup.VodDetailListener;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class BitrateToggleAction implements Function1 {

    public final int action;
    public final XuVodControlBitrateView view;

    public BitrateToggleAction(XuVodControlBitrateView view,  int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        View it = (View) p0;
        switch (this.action) {
            case 0:
                {
                    // Toggle the barrage panel and notify the detail screen
                    boolean selected = this.view.getBarrageToggle().isSelected();
                    // enabled is the toggle's current selection inverted. For example,
                    // selected=true gives enabled=false, which hides the panel and passes false to
                    // setBarrageEnabled.
                    boolean enabled = !selected;
                    it.setSelected(enabled);
                    View panel = this.view.getBarragePanel();
                    if (!selected) {
                        // 0 is View.VISIBLE. The panel is made visible before the show animation
                        // starts so that the animation can be seen.
                        panel.setVisibility(0);
                        panel.startAnimation(AnimationUtils.loadAnimation(this.view.getContext(), R.anim.barrage_show));
                    } else {
                        panel.startAnimation(AnimationUtils.loadAnimation(this.view.getContext(), R.anim.barrage_hide));
                        // Hiding posts DelayedViewTask code 4 on the panel to run 300 ms later,
                        // after the hide animation has started.
                        panel.postDelayed(new DelayedViewTask(this.view, 4), 300L);
                    }
                    VodDetailCallback callback = this.view.getDetailCallback();
                    if (callback != null) {
                        // The cast fails with ClassCastException for any callback that is not a
                        // VodDetailListener. The second argument is always false here.
                        VodDetailListener listener = (VodDetailListener) callback;
                        listener.activity.setBarrageEnabled(enabled, false);
                    }
                    return unit;
                }
            default:
                {
                    VodDetailCallback callback = this.view.getDetailCallback();
                    if (callback != null) {
                        VodDetailActivity activity = ((VodDetailListener) callback).activity;
                        // A null videoView counts as not started and gets the toast. A position of
                        // 300 ms also gets the toast, while 500 ms or more opens the switch.
                        BaseVideoView videoView = activity.videoView;
                        // Only available once playback has actually started
                        if (videoView != null && videoView.getCurrentPosition() >= 500L) {
                            activity.showBitrateSwitch();
                        } else {
                            ToastHelper.show(activity, "\u8bf7\u7b49\u5f85\u89c6\u9891\u64ad\u653e");
                        }
                    }
                    return unit;
                }
        }
    }
}
