package com.vodcomment

import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.ui.comment.CommentItemView

/** The answer to deleting the title comment with [id] (kind 0): the row handles it. */
class CommentItemResultCallback(private val view: CommentItemView, private val id: String, private val kind: Int) : (XuSimpleNullResult<Boolean>) -> Unit {

    override fun invoke(result: XuSimpleNullResult<Boolean>) {
        view.handleDeleteResult(id, result)
    }
}
