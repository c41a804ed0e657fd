/*
 * Serves as the base for dialogs pinned to the bottom of the screen. Each slides up from below
 * over 250 ms and slides back down over 250 ms when it closes. The screen behind is dimmed to 0.6,
 * and a touch outside cancels the dialog. The height is derived from the screen height with a
 * minimum.
 */
package com.prinolix.popup;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.FragmentActivity;

import com.dialog.AnimatedDialog;
import com.ext.DimensionsKt;

public abstract class SlideUpDialog extends AnimatedDialog {
	public SlideUpDialog(FragmentActivity activity) {
        super(activity);
        Window window = getWindow();
		if (window != null) {
			window.setGravity(Gravity.BOTTOM);
		}

		// 上滑进入
		TranslateAnimation enter = new TranslateAnimation(
				Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, 0,
				Animation.RELATIVE_TO_SELF, 1,
				Animation.RELATIVE_TO_SELF, 0
		);
		// Enter moves the view from one full view height below its place (RELATIVE_TO_SELF 1) up
		// to 0; exit runs the reverse. X stays 0 in both.
		enter.setDuration(250);
		// 下滑退出
		TranslateAnimation exit = new TranslateAnimation(
				Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 1
		);
		exit.setDuration(250);
		enterAnimation = enter;
		exitAnimation = exit;

		// This WRAP_CONTENT height is replaced at the end of the constructor by the computed
		// height.
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		setCanceledOnTouchOutside(true);

        window = getWindow();
		if (window != null) {
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			window.setDimAmount(0.6f);
		}
        setCanceledOnTouchOutside(true);

		// For example, on a 2400 px tall screen at density 3, 180 dp is 540 px, so the target is
		// 1860, and 500 dp is 1500, so the height is 1860. On a 1600 px screen the target is 1060,
		// so the 1500 px minimum wins.
		int height = Resources.getSystem().getDisplayMetrics().heightPixels;
		Resources res = getContext().getResources();
		int targetHeight = height - (int) DimensionsKt.dpToPxOf(res, 180);
		Resources res2 = getContext().getResources();
		int minHeight = (int) DimensionsKt.dpToPxOf(res2, 500); // 最小高度
		setHeight(Math.max(targetHeight, minHeight));

	}
}
