package com.lorrorix.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on one of the three TV choices: index 0, 1 or 2 is handed to onSelect, then the dialog
 * closes as answered (ready false).
 */
public final class TvSelectClickListener implements Function1<View, Unit> {
    public final TvSelectDialog dialog;
    public final int index;

    public TvSelectClickListener(TvSelectDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public Unit invoke(View view) {
        dialog.ready = false;
        dialog.onSelect.invoke(index);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
