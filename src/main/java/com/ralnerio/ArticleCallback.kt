package com.ralnerio

import android.net.Uri
import android.os.Bundle
import com.adapter.setItems
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.lorrorix.dialog.DialogHolder
import com.lorrorix.dialog.UpdateAgentHolder
import com.quanerel.RouteRegistry
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentEvent
import com.solrenix.film.video.data.ThreadDetail
import com.solrenix.film.video.ui.thread.ThreadArticleActivity
import com.tip.TipActionHandler
import com.toast.ToastUtils

/**
 * Results and events of the thread article screen: 0 the thread loaded (4: its request failed),
 * 1 a reply was posted elsewhere (comments reload), 2 a row picked a reply target, 3/6 a
 * comment/reply was posted (5/7: the request failed), 9 the thread's actions shown or not, 10 the
 * share button, 11 the comment bar, 12 the loaded thread is shown.
 */
class ArticleCallback(private val activity: ThreadArticleActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val binding = activity.binding
        when (kind) {
            0 -> {
                val result = o as XuSimpleResult<ThreadDetail>
                if (result.isSuccess) {
                    activity.articleViewModel.detail.value = result.data
                    activity.statusBarHelper.showContent()
                } else {
                    activity.statusBarHelper.showError()
                    result.action?.let { TipActionHandler.handle(activity, it) }
                }
            }

            1 -> activity.loadComments(true)

            2 -> {
                // A row picked a reply target: the reply input answers that comment (or reply).
                val event = o as ThreadCommentEvent
                activity.replyTargetId = event.replyId
                (activity.replyDialog as DialogHolder).showInput(event.commentId, event.nickname)
            }

            3, 6 -> {
                val result = o as XuSimpleNullResult<*>
                val action = result.action
                if (action != null) {
                    TipActionHandler.handle(activity, action)
                } else if (result.isSuccess) {
                    ToastUtils.show(activity, if (kind == 6) R.string.common_comment_toast_reply_success
                        else R.string.common_comment_toast_review_success)
                } else {
                    ToastUtils.show(activity, result.message)
                }
                if (result.isSuccess) {
                    activity.loadComments(true)
                }
            }

            4 -> activity.statusBarHelper.showError()

            9 -> {
                activity.showActions = o == true
                activity.loadComments(true)
            }

            10 -> RouteRegistry.route(activity, Uri.parse("user/tg"), Bundle())

            11 -> (activity.commentDialog as UpdateAgentHolder).showDialog()

            12 -> {
                val detail = o as ThreadDetail
                binding.titleText.text = detail.title
                activity.pagerAdapter.setItems(detail.videos)
                activity.recommendAdapter.setItems(detail.vods)
                activity.articleStateViewModel.event.value = detail.showActions
            }

            // 5, 7: posting a comment or reply failed.
            else -> ToastUtils.show(activity, (o as Throwable).message)
        }
    }
}
