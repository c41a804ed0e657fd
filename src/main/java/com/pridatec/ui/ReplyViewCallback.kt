package com.pridatec.ui

import com.solrenix.film.video.ui.review.ReplyView
import com.vodcomment.DeleteResults

/** A failed delete request of the video reply (kind 2): the error is shown and the host's loading closes. */
class ReplyViewCallback(private val view: ReplyView, private val kind: Int) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        DeleteResults.showError(view, error)
    }
}
