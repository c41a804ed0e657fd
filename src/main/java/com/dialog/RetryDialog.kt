package com.dialog

import android.content.Context
import androidx.activity.ComponentActivity

/**
 * Shown when the line in use stops answering: the stored lines to switch to. A picked line whose
 * heartbeat answers becomes the line in use and goes to [onLinePicked]; one that doesn't runs
 * [onCheckFailed] and the list stays open.
 */
class RetryDialog(context: Context, onCheckFailed: () -> Unit, onLinePicked: (Any?) -> Unit) :
    LineDialog(context as ComponentActivity, onLinePicked, onCheckFailed, "请切换其它线路") {

    /** Shows the dialog with the stored lines, unless its activity is finishing. */
    fun showSafely() {
        if (owner.isFinishing || owner.isDestroyed) return
        showPopup()
    }
}
