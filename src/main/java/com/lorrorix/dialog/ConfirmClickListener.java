/*
 * Click callback for a ConfirmDialog: index 0 passes the dialog's value and extra to its onConfirm
 * callback and then dismisses, and any other index only dismisses; both paths return Unit.
 */
package com.lorrorix.dialog;

public final class ConfirmClickListener implements kotlin.jvm.functions.Function1 {

    public final int index;
    public final ConfirmDialog owner;

    public ConfirmClickListener(ConfirmDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        switch (index) {
            case 0:
                owner.onConfirm.invoke((Object) owner.value, (Object) owner.extra);
                owner.dismiss();
                return kotlin.Unit.INSTANCE;
            default:
                owner.dismiss();
                return kotlin.Unit.INSTANCE;
        }
    }
}
