/*
 * No-argument Kotlin callback that restores a button on ModPwdEmailActivity. Kind 0 re-enables the
 * send-code button, makes it fully opaque again and resets its label from resources, while every
 * other kind only re-enables the submit button. Both paths return Unit.
 */
package com.lanlarix;

import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.ModPwdEmailActivity;
import com.app.storage.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Re-enables the send button ({@code kind} 0) or the submit button (any other {@code kind}).
 */
public final class EnableButtonsCallback implements Function0 {
    public final int kind;
    public final ModPwdEmailActivity activity;

    public EnableButtonsCallback(ModPwdEmailActivity modPwdEmailActivity, int i) {
        this.kind = i;
        this.activity = modPwdEmailActivity;
    }

    @Override
    public final Object invoke() {
        // Reads the static field so the class is initialized.
        int i = ModPwdEmailActivity.mode;
        ModPwdEmailActivity modPwdEmailActivity = this.activity;
        switch (this.kind) {
            case 0:
                modPwdEmailActivity.getBinding().sendCodeButton.setEnabled(true);
                // Alpha 1.0 is fully opaque. The label is then read again from resources, so it
                // replaces any text set on the button earlier.
                modPwdEmailActivity.getBinding().sendCodeButton.setAlpha(1.0f);
                modPwdEmailActivity.getBinding().sendCodeButton.setText(AppUtils.getStringById(R.string.user_btn_send));
                return Unit.INSTANCE;
            default:
                modPwdEmailActivity.getBinding().submitButton.setEnabled(true);
                return Unit.INSTANCE;
        }
    }
}
