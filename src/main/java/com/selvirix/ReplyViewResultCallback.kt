package com.selvirix

import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.ui.article.ReplyView

/** The answer to deleting the article reply with [id] (kind 0): the row handles it. */
class ReplyViewResultCallback(private val view: ReplyView, private val id: String, private val kind: Int) : (XuSimpleNullResult<Boolean>) -> Unit {

    override fun invoke(result: XuSimpleNullResult<Boolean>) {
        ReplyView.handleDeleteResult(view, id, result)
    }
}
