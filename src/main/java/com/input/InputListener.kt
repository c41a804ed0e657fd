package com.input

import com.lorrorix.dialog.DialogHolder
import com.solrenix.film.video.ui.live.CinemaActivity

/** The cinema's comment input bar (kind 1): its action opens the comment input dialog. */
class InputListener(private val activity: CinemaActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        (activity.commentDialogLazy.value as DialogHolder).showInput("", "")
    }
}
