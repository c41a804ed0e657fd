package com.http

import android.app.Dialog

/** Dismisses [dialog] when the request it was shown for ends. */
class DismissDialogAction(private val dialog: Dialog, private val kind: Int) : () -> Unit {

    override fun invoke() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
