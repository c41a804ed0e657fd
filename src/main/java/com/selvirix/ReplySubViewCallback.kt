package com.selvirix

import com.solrenix.film.video.ui.article.CommentReplySubView
import com.vodcomment.DeleteResults

/** A failed delete request of the article reply (kind 2): the error is shown and the host's loading closes. */
class ReplySubViewCallback(private val view: CommentReplySubView, private val kind: Int) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        DeleteResults.showError(view, error)
    }
}
