package com.thread

import com.solrenix.film.video.ui.thread.ReplyView
import com.vodcomment.DeleteResults

/** A failed delete request of the thread reply (kind 2): the error is shown and the host's loading closes. */
class ReplyViewCallback(private val view: ReplyView, private val kind: Int) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        DeleteResults.showError(view, error)
    }
}
