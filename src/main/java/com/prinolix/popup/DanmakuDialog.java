/*
 * Builds a bottom panel dialog for entering danmaku. It dims the screen behind it and stretches
 * across the full width at the bottom. Confirm clicks are debounced. The keyboard opens when the
 * window gains focus. Show and dismiss events go to ShowFocusListener and DismissDispatcher.
 * autoShow starts as true.
 */
package com.prinolix.popup;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.mainthread.ActionDispatcher;
import com.brilaria.LazyBinderFactory;
import com.bellavo.ClickUtils;
import com.velvinia.vod.databinding.DanmakuInputBinding;
import com.pig.AppPanelDialog;
import com.solvefen.DismissDispatcher;
import com.solrenix.film.video.R;
import kotlin.jvm.functions.Function1;
import com.lorrorix.dialog.ShowFocusListener;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DanmakuDialog extends AppPanelDialog {
	public final Function1 callback;
	public final Function1 listener;
	public final Lazy binding;
	public boolean autoShow;

	public DanmakuDialog(Context context, Function1 listener, Function1 callback) {
		super(context, 6);
		this.listener = listener;
		this.callback = callback;
		this.binding = LazyKt.lazy(new LazyBinderFactory(this, 1));
		this.autoShow = true;
		setDimAmount(0.6f);
		setContentView(R.layout.dialog_vod_danmaku);
		Window dialogWindow = getWindow();
		if (dialogWindow != null) {
			// 87 combines Gravity.BOTTOM (80) with Gravity.FILL_HORIZONTAL (7).
			dialogWindow.setGravity(87);
			View decorView = dialogWindow.getDecorView();
			// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, applied to both the decor
			// view and the window.
			WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-1, -2);
			decorView.setLayoutParams(layoutParams);
			dialogWindow.setLayout(-1, -2);
		}

		ImageView btnConfirm = ((DanmakuInputBinding) this.binding.getValue()).btnConfirm;
		// Confirm taps go through a debounce with a 1000 ms interval.
		ClickUtils.setDebouncedClick(btnConfirm, 1000L, new ActionDispatcher(this, btnConfirm, 25));
		setOnShowListener(new ShowFocusListener(this, 5));

		Window dialogWindow2 = getWindow();
		if (dialogWindow2 != null) {
			// Soft input mode 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard is requested
			// whenever the window gets focus.
			dialogWindow2.setSoftInputMode(5);
		}

		setOnDismissListener(new DismissDispatcher(this, 8));
	}
}
