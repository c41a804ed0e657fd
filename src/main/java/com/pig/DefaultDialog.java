package com.pig;

import android.content.Context;

/**
 * A centred dialog over BaseDialog (confirm and message dialogs).
 */
public class DefaultDialog extends BaseDialog {

    public DefaultDialog(Context context, int style) {
        super(context, style);
    }
}
