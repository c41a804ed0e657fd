package com.cinema

import com.lorrorix.dialog.DialogHolder
import com.solrenix.film.video.ui.live.CinemaActivity
import com.solrenix.film.video.widget.component.XuLiveCompleteView
import com.solrenix.film.video.widget.component.XuLiveLoadingView
import com.solrenix.film.video.widget.component.XuLivePrepareView
import com.solrenix.film.video.widget.component.XuLiveTitleView
import com.statusview.LoadStatusHelper

/**
 * The cinema screen's deferred parts and after-request steps, by [kind]: 0 the comment input
 * dialog, 2 the reply input dialog, 4 the source dialog, 7 the side source popup, 9 the page's
 * states, 10 the comment list's states, 11-14 the player's loading, title, prepare and complete
 * covers; 1 the next comment page, 3 the error view's source button, 5 a comment page request
 * ended, 6 a reply ended, 8 a comment post ended.
 */
class CinemaTasks(private val activity: CinemaActivity, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0, 2 -> DialogHolder(activity, CommentSubmit(activity))
        4 -> SourceDialog(activity) { activity.changeSource(it); (activity.sourceDialogLazy.value as SourceDialog).dismiss() }
        7 -> SourcePopup(activity) { activity.changeSource(it); (activity.sourcePopupLazy.value as SourcePopup).dismiss() }
        9 -> LoadStatusHelper(activity.binding.scroll)
        10 -> LoadStatusHelper(activity.binding.listComment)
        11 -> XuLiveLoadingView(activity)
        12 -> XuLiveTitleView(activity)
        13 -> XuLivePrepareView(activity)
        14 -> XuLiveCompleteView(activity)
        1 -> activity.loadComments(false)
        3 -> if (activity.isFullscreen) activity.showSourcePopup() else activity.showSourceDialog()
        6 -> activity.isReplying = false
        8 -> activity.isCommentPosting = false
        // 5: nothing to reset after a comment page.
        else -> Unit
    }

    /** The input dialogs' submit: an empty reply id posts a comment, else a reply to that comment. */
    private class CommentSubmit(private val activity: CinemaActivity) : (Any?, Any?) -> Unit {
        override fun invoke(content: Any?, replyId: Any?) {
            val text = content as String
            if (text.isEmpty()) return
            val id = replyId as String? ?: ""
            if (id.isEmpty()) activity.postComment(text, -1) else activity.reply(text, id)
        }
    }
}
