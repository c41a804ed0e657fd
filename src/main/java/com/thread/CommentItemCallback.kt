package com.thread

import com.solrenix.film.video.ui.thread.CommentItemView
import com.vodcomment.DeleteResults

/** A failed delete request of the thread comment (kind 4): the error is shown and the host's loading closes. */
class CommentItemCallback(private val view: CommentItemView, private val kind: Int) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        DeleteResults.showError(view, error)
    }
}
