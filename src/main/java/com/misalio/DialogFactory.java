package com.misalio;

import android.content.Context;

import com.alert.AlertBuilder;

/** The app's confirm dialogs (see com.dialog.DialogFactory): a builder holding the message, the caller adds its buttons. */
public final class DialogFactory {

    private DialogFactory() {
    }

    public static AlertBuilder create(Context context, String message) {
        AlertBuilder builder = new AlertBuilder(context);
        builder.setMessage(message);
        return builder;
    }

    public static AlertBuilder createBuilder(Context context, String message) {
        return create(context, message);
    }
}
