package com.pridatec.ui

import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.data.VideoCommentReply
import com.solrenix.film.video.ui.review.ReplyView
import com.vodcomment.DeleteResults

/** The answer to deleting the video reply with [id] (kind 0): the row leaves its list. */
class ReplyViewResultCallback(private val view: ReplyView, private val id: String, private val kind: Int) : (XuSimpleNullResult<Boolean>) -> Unit {

    override fun invoke(result: XuSimpleNullResult<Boolean>) {
        DeleteResults.removeRow(view, id, result) { (it as? VideoCommentReply)?.id }
    }
}
