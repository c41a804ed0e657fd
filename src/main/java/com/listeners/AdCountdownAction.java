/*
 * Kotlin Function1 callback for an ad start view, with its behaviour picked by the action code
 * given at construction. Action 0 receives the clicked View, hides the ad view and, when an ad
 * callback is set, logs the end and tells the detail activity to play after the ad. Any other
 * action receives a Long of remaining seconds and writes it into the countdown text. Both paths
 * return Unit.INSTANCE, as Function1 requires.
 */
package com.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;
import com.common.AppVersionUtils;
import com.solrenix.film.video.widget.component.XuAdStartView;
import kotlin.Unit;
import com.prinolix.popup.VodDetailListener;

public final class AdCountdownAction implements Function1 {

    public final int action;
    public final XuAdStartView view;

    public AdCountdownAction(XuAdStartView view,  int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                {
                    View it = (View) p0;
                    // 8 is View.GONE. The ad view is hidden even when no callback is set.
                    this.view.setVisibility(8);
                    AdCallback callback = this.view.adCallback;
                    if (callback != null) {
                        // Any AdCallback held here must be a VodDetailListener; any other
                        // implementation throws ClassCastException.
                        VodDetailListener listener = (VodDetailListener) callback;
                        AppVersionUtils.log("ad end");
                        listener.activity.playAfterAd();
                    }
                    return unit;
                }
            default:
                {
                    // Remaining countdown in seconds
                    long seconds = (Long) p0;
                    // The seconds value is followed by a fixed suffix, for example 5 shows as "5"
                    // plus that suffix.
                    this.view.countdownText.setText(seconds + "\u79d2");
                    return unit;
                }
        }
    }
}
