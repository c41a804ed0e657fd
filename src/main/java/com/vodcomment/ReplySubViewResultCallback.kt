package com.vodcomment

import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.ui.comment.CommentReplySubView

/** The answer to deleting the title reply with [id] (kind 1): the row handles it. */
class ReplySubViewResultCallback(private val view: CommentReplySubView, private val id: String, private val kind: Int) : (XuSimpleNullResult<Boolean>) -> Unit {

    override fun invoke(result: XuSimpleNullResult<Boolean>) {
        view.handleDeleteResult(id, result)
    }
}
