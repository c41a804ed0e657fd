package com.thread

import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.ui.thread.CommentReplySubView

/** The answer to deleting the thread reply with [id] (kind 1): the row handles it. */
class ReplySubViewResultCallback(private val view: CommentReplySubView, private val id: String, private val kind: Int) : (XuSimpleNullResult<Boolean>) -> Unit {

    override fun invoke(result: XuSimpleNullResult<Boolean>) {
        view.onDeleteResult(id, result)
    }
}
