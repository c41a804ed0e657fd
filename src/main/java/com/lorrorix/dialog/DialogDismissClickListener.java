/*
 * Button callback for a CallbackDialog: index 0 runs onPositive, and any other index runs
 * onNegative; in both cases the callback runs before dismiss is called.
 */
package com.lorrorix.dialog;

public final class DialogDismissClickListener implements kotlin.jvm.functions.Function1 {

    public final int index;
    public final CallbackDialog dialog;

    public DialogDismissClickListener(CallbackDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object object) {
        switch (index) {
            case 0:
                dialog.onPositive.invoke();
                dialog.dismiss();
                return kotlin.Unit.INSTANCE;
            default:
                dialog.onNegative.invoke();
                dialog.dismiss();
                return kotlin.Unit.INSTANCE;
        }
    }
}
