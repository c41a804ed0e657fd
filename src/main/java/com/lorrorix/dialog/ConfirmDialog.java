package com.lorrorix.dialog;

import android.content.Context;

import com.pig.AppDialog;

import kotlin.jvm.functions.Function2;

/**
 * A dialog that confirms a value (with an extra): confirming hands both to onConfirm
 * (see ConfirmClickListener).
 */
public class ConfirmDialog extends AppDialog {
    public final Object value;
    public final Object extra;
    public final Function2<Object, Object, ?> onConfirm;

    public ConfirmDialog(Context context, int resId, Object value, Object extra, Function2<Object, Object, ?> onConfirm) {
        super(context, resId);
        this.value = value;
        this.extra = extra;
        this.onConfirm = onConfirm;
    }
}
