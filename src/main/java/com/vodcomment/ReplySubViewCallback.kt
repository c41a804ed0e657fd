package com.vodcomment

import com.solrenix.film.video.ui.comment.CommentReplySubView


/** A failed delete request of the title reply (kind 2): the error is shown and the host's loading closes. */
class ReplySubViewCallback(private val view: CommentReplySubView, private val kind: Int) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        DeleteResults.showError(view, error)
    }
}
