package com.vodcomment

import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.data.VodCommentReply
import com.solrenix.film.video.ui.comment.ReplyView

/** The answer to deleting the title reply with [id] (kind 1): the row leaves its list. */
class ReplyViewResultCallback(private val view: ReplyView, private val id: String, private val kind: Int) : (XuSimpleNullResult<Boolean>) -> Unit {

    override fun invoke(result: XuSimpleNullResult<Boolean>) {
        DeleteResults.removeRow(view, id, result) { (it as? VodCommentReply)?.id }
    }
}
