package com.pridatec

import com.lorrorix.dialog.DialogHolder
import com.lorrorix.dialog.UpdateAgentHolder
import com.solvefen.StateController
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity

/**
 * The lazy parts of the thread comments screen: 0 the list's loading/error state over its state
 * layout, 1 the next page (load-more), 2 the comment input, 3 the reply input.
 */
class ThreadCommentsSupplier(private val activity: ThreadCommentsActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> StateController().createStateHolder(activity.binding.stateLayout)
        1 -> activity.loadComments(false)
        2 -> UpdateAgentHolder(activity) { content: Any?, score: Any? -> activity.postComment(content as String, score as Int) }
        else -> DialogHolder(activity) { content: Any?, commentId: Any? -> activity.reply(content as String, commentId as String) }
    }
}
