package com.selvirix

import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.ui.article.CommentReplySubView

/** The answer to deleting the article reply with [id] (kind 0): the row handles it. */
class ReplySubViewResultCallback(private val view: CommentReplySubView, private val id: String, private val kind: Int) : (XuSimpleNullResult<Boolean>) -> Unit {

    override fun invoke(result: XuSimpleNullResult<Boolean>) {
        CommentReplySubView.handleDeleteResult(view, id, result)
    }
}
