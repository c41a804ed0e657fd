package com.prinolix.popup;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches of the settings popup: kind 0 (the root, outside the content) dismisses the popup;
 * kind 1 (the content) restarts the auto-dismiss timer and keeps the touch from reaching the root.
 */
public final class SwallowTouchListener implements View.OnTouchListener {
    public final TimedPopupWindow popup;
    public final int kind;

    public SwallowTouchListener(TimedPopupWindow popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                popup.dismiss();
                return true;
            default:
                popup.startAutoDismiss();
                return true;
        }
    }
}
