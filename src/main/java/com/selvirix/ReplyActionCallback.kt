package com.selvirix

import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.ui.article.ReplyView

/** The answer to liking (kind 1) or deleting (any other kind) the article reply with [id]: the row handles it. */
class ReplyActionCallback(private val view: ReplyView, private val id: String, private val kind: Int) : (XuSimpleNullResult<Boolean>) -> Unit {

    override fun invoke(result: XuSimpleNullResult<Boolean>) {
        if (kind == 1) ReplyView.handleLikeResult(view, id, result) else ReplyView.handleDeleteResult(view, id, result)
    }
}
