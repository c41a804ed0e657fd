package com.popup

import android.app.Dialog
import java.util.LinkedList

/** Dialogs waiting to be shown one at a time: the next one shows when the one before is dismissed. */
object DialogQueue {
    @JvmField
    val queue = LinkedList<Dialog>()

    private var showing: Dialog? = null

    @JvmStatic
    fun showNext() {
        if (showing?.isShowing == true) return
        val next = queue.poll() ?: return
        showing = next
        next.setOnDismissListener {
            showing = null
            showNext()
        }
        next.show()
    }
}
