/*
 * BaseDialog that passes the caller's theme resource id straight to the base constructor.
 */
package com.brilaria;

import android.content.Context;

import com.pig.BaseDialog;

public final class ThemedDialog extends BaseDialog {
    public ThemedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
