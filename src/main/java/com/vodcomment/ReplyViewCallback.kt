package com.vodcomment

import com.solrenix.film.video.ui.comment.ReplyView


/** A failed delete request of the title reply (kind 3): the error is shown and the host's loading closes. */
class ReplyViewCallback(private val view: ReplyView, private val kind: Int) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        DeleteResults.showError(view, error)
    }
}
