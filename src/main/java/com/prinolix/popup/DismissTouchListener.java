/*
 * Restarts the ListPopup's auto-dismiss timer on every touch and returns false, so the event still
 * reaches the view. Both kind values act the same.
 */
package com.prinolix.popup;

import android.view.MotionEvent;
import android.view.View;

public final class DismissTouchListener implements View.OnTouchListener {
	public final ListPopup target;
	public final int kind;

	public DismissTouchListener(ListPopup target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch (kind) {
			case 0:
				target.startAutoDismiss();
				return false;
			default:
				target.startAutoDismiss();
				return false;
		}
	}
}
