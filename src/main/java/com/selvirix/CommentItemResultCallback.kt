package com.selvirix

import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.ui.article.CommentItemView

/** The answer to deleting the article comment with [id] (kind 0): the row handles it. */
class CommentItemResultCallback(private val view: CommentItemView, private val id: String, private val kind: Int) : (XuSimpleNullResult<Boolean>) -> Unit {

    override fun invoke(result: XuSimpleNullResult<Boolean>) {
        CommentItemView.handleDeleteResult(view, id, result)
    }
}
