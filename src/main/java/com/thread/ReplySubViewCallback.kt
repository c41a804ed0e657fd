package com.thread

import com.solrenix.film.video.ui.thread.CommentReplySubView
import com.vodcomment.DeleteResults

/** A failed delete request of the thread reply (kind 3): the error is shown and the host's loading closes. */
class ReplySubViewCallback(private val view: CommentReplySubView, private val kind: Int) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        DeleteResults.showError(view, error)
    }
}
