package com.thread

import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.data.ThreadCommentReply
import com.solrenix.film.video.ui.thread.ReplyView
import com.vodcomment.DeleteResults

/** The answer to deleting the thread reply with [id] (kind 0): the row leaves its list. */
class ReplyViewResultCallback(private val view: ReplyView, private val id: String, private val kind: Int) : (XuSimpleNullResult<Boolean>) -> Unit {

    override fun invoke(result: XuSimpleNullResult<Boolean>) {
        DeleteResults.removeRow(view, id, result) { (it as? ThreadCommentReply)?.id }
    }
}
