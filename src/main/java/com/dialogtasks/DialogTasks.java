package com.dialogtasks;

import android.app.Dialog;

/**
 * A task handed to a background job that acts on a dialog when the job ends; kind 2 closes it.
 */
public final class DialogTasks implements Runnable {
    public final Dialog dialog;
    public final int kind;

    public DialogTasks(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            dialog.dismiss();
        }
    }
}
