/*
 * PopupWindow base that closes itself after a fixed delay. showAtLocation shows the window and
 * then calls startAutoDismiss, which replaces any running Timer and task with a new pair that
 * schedules a DelayedTask 15 seconds out. dismiss cancels both, so no countdown outlives the
 * window. The window is 375 dp wide, fills its parent's height, accepts outside touches and is not
 * clipped to the screen.
 */
package com.prinolix.popup;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.action.PopupAction;
import com.ext.DimensionsKt;

import java.util.Timer;
import java.util.TimerTask;

public abstract class TimedPopupWindow extends PopupWindow {
    /**
     * Both timer and dismissTask stay null until the first startAutoDismiss, which is why every
     * use checks for null.
     */
    public Timer timer;
    public DelayedTask dismissTask;
    public final PopupAction dismissHelper = new PopupAction(this, 3);

    public TimedPopupWindow(FragmentActivity context) {
        super(context);

        // The wrap-content width is only a starting value, because the dp-based width set below
        // replaces it.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        Resources resources = context.getResources();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
        setWidth((int) DimensionsKt.dpToPxOf(resources, 375));
        setOutsideTouchable(true);
        setClippingEnabled(false);

        // The transparent drawable gives the window a background without painting anything behind
        // the content view.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void dismiss() {
        // Cancelling after super.dismiss also stops a countdown when the window is closed before
        // its 15 seconds run out.
        super.dismiss();
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        TimerTask timerTask = this.dismissTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    /**
     * Cancelling first means repeated calls restart the countdown instead of stacking timers. A
     * cancelled Timer cannot schedule again, so a new one is always built.
     */
    public final void startAutoDismiss() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        TimerTask timerTask = this.dismissTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
        this.timer = new Timer();
        // The task built with code 0 is what runs when the delay ends.
        DelayedTask t2 = new DelayedTask(this, 0);
        this.dismissTask = t2;
        Timer timer2 = this.timer;
        if (timer2 != null) {
            // Runs the task 15 seconds after the popup is shown.
            timer2.schedule(t2, 15000L);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        super.showAtLocation(parent, gravity, x, y);
        // Starting the countdown after super.showAtLocation ties it to the moment the window is
        // actually shown.
        startAutoDismiss();
    }
}
