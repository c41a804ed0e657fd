package com.thread

import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.ui.thread.CommentItemView

/** The answer to deleting the thread comment with [id] (kind 1): the row handles it. */
class CommentItemResultCallback(private val view: CommentItemView, private val id: String, private val kind: Int) : (XuSimpleNullResult<Boolean>) -> Unit {

    override fun invoke(result: XuSimpleNullResult<Boolean>) {
        view.onDeleteResult(id, result)
    }
}
