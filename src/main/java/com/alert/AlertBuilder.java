package com.alert;

import android.content.Context;

/** The confirm dialog builder under the name the download list and permission prompts use: see [AlertDialogBuilder]. */
public class AlertBuilder extends AlertDialogBuilder {

    public AlertBuilder(Context context) {
        super(context);
    }
}
