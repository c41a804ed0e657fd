package com.pridatec

import com.c.data.XuSimpleNullResult
import com.lorrorix.dialog.DialogHolder
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentEvent
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity
import com.tip.TipActionHandler
import com.toast.ToastUtils

/**
 * Results and events of the thread comments screen: 0/2 a comment/reply was posted (1/3: the
 * request failed), 6 a row picked a comment to reply to, 7 a reply was posted elsewhere (the
 * comments reload).
 */
class ThreadCommentsCallback(private val activity: ThreadCommentsActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0, 2 -> {
                val result = o as XuSimpleNullResult<*>
                val action = result.action
                if (action != null) {
                    TipActionHandler.handle(activity, action)
                } else if (result.isSuccess) {
                    ToastUtils.show(activity, if (kind == 2) R.string.common_comment_toast_reply_success
                        else R.string.common_comment_toast_review_success)
                } else {
                    ToastUtils.show(activity, result.message)
                }
                if (result.isSuccess) {
                    activity.loadComments(true)
                }
            }

            6 -> {
                val event = o as ThreadCommentEvent? ?: return
                (activity.header as DialogHolder).showInput(event.commentId, event.nickname)
            }

            7 -> activity.loadComments(true)

            // 1, 3: posting a comment or reply failed.
            else -> ToastUtils.show(activity, (o as Throwable).message)
        }
    }
}
