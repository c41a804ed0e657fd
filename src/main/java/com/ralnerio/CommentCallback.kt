package com.ralnerio

import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.ThreadCommentList
import com.solrenix.film.video.ui.thread.ThreadArticleActivity

/**
 * A page of the thread article screen's comments: 0 the page arrived (after the shown rows, or in
 * their place when [refresh]), 1 its request failed.
 */
class CommentCallback(private val refresh: Boolean, private val activity: ThreadArticleActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val adapter = activity.commentListAdapter
        if (kind != 0) {
            adapter.loadFailed(refresh)
            return
        }
        val result = o as XuSimpleResult<ThreadCommentList>
        val page = result.data
        if (!result.isSuccess || page == null) {
            adapter.loadFailed(refresh)
            return
        }
        adapter.showPage(page.items, page.next, refresh)
    }
}
