package com.lorrorix.dialog;

import android.content.Context;

import com.pig.AppDialog;

import kotlin.jvm.functions.Function0;

/**
 * A yes/no dialog: each answer runs its callback, then the dialog closes
 * (see DialogDismissClickListener).
 */
public class CallbackDialog extends AppDialog {
    public final Function0<?> onPositive;
    public final Function0<?> onNegative;

    public CallbackDialog(Context context, int resId, Function0<?> onPositive, Function0<?> onNegative) {
        super(context, resId);
        this.onPositive = onPositive;
        this.onNegative = onNegative;
    }
}
