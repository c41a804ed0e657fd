package com.lorrorix.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Buttons of the TV cast tip: 0 is cast (onConfirm), 1 is back (onCancel); either closes the
 * dialog as answered (shown false).
 */
public final class TvCastTipClickListener implements Function1<View, Unit> {
    public final TvCastTipDialog dialog;
    public final int kind;

    public TvCastTipClickListener(TvCastTipDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        dialog.shown = false;
        if (kind == 0) {
            dialog.onConfirm.invoke();
        } else {
            dialog.onCancel.invoke();
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
