/*
 * Restarts the owning popup's auto-dismiss timer on every touch and returns false, so the touch is
 * never consumed. Both kind values behave the same way.
 */
package com.prinolix.popup;

import android.view.MotionEvent;
import android.view.View;

public final class BitrateTouchListener implements View.OnTouchListener {
    public final TimedPopupWindow dialog;
    public final int kind;

    public BitrateTouchListener(TimedPopupWindow dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                dialog.startAutoDismiss();
                return false;
            default:
                dialog.startAutoDismiss();
                return false;
        }
    }
}
