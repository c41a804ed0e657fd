package com.dialog;

import android.content.Context;

import com.lorrorix.dialog.UpdateAgentHolder;

import kotlin.jvm.functions.Function2;

/** The post-comment sheet (see UpdateAgentHolder) under the name the video comments screen's click lambda opens. */
public class CommentDialog extends UpdateAgentHolder {
    public CommentDialog(Context context, Function2 onSubmit) {
        super(context, onSubmit);
    }

    /** Shows the sheet. */
    public void open() {
        showDialog();
    }

    /** Closes the sheet. */
    public void close() {
        dismiss();
    }
}
