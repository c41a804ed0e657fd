/*
 * Click handler for the two ConfirmDialog buttons. Action 0 runs the dialog's onCancel, and any
 * other value runs onConfirm; both then dismiss the dialog and return Unit.
 */
package com.brilaria;

import android.view.View;
import kotlin.Unit;


public final class ButtonClickAction implements kotlin.jvm.functions.Function1 {

    public final int action;

    public final ConfirmDialog dialog;

    public ButtonClickAction(final ConfirmDialog dialog, int action) {
        super();
        this.action = action;
        this.dialog = dialog;
    }


    /**
     * 确认框按钮点击回调
     * */
    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        // Each callback runs before dismiss, so it still sees the dialog open. Any action other
        // than 0, not just 1, counts as confirm.
        switch (action) {
            case 0:
                dialog.onCancel.invoke();
                dialog.dismiss();
                return Unit.INSTANCE;
            default:
                dialog.onConfirm.invoke();
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }

}
