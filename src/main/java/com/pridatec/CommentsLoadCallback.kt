package com.pridatec

import androidx.lifecycle.ViewModelProvider
import com.c.data.XuSimpleResult
import com.thread.binding.CommentItemCanDeleteBinder
import com.thread.binding.CommentItemLikeBinder
import com.lanvotro.StateController
import com.solrenix.film.video.data.ThreadCommentList
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity

/**
 * A page of the thread's comments: 0 the page arrived (after the shown rows, or in their place when
 * [refresh]), 1 its request failed; with no rows shown the screen shows its error state.
 */
class CommentsLoadCallback(private val refresh: Boolean, private val activity: ThreadCommentsActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val adapter = activity.commentAdapter
        val state = activity.loadingState as StateController
        val result = o as? XuSimpleResult<ThreadCommentList>
        val page = result?.data
        if (kind != 0 || !result!!.isSuccess || page == null) {
            adapter.loadFailed(refresh)
            if (adapter.items.isEmpty()) state.showError() else state.showContent()
            return
        }
        state.showContent()
        // The rows read their like and delete states by id: the comments the user likes, and the user's own.
        val states = ViewModelProvider(activity)
        for (item in page.items) {
            if (item.hasLike) states[CommentItemLikeBinder::class.java].setValue(true, item.id)
            if (item.canDeleteX) states[CommentItemCanDeleteBinder::class.java].setValue(true, item.id)
        }
        adapter.showPage(page.items, page.next, refresh)
    }
}
