package com.cinema

import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VodCommentList
import com.solrenix.film.video.ui.live.CinemaActivity

/**
 * A comment page of the cinema's title: kind 0 the page (a refresh replaces the list), 1 the
 * failure (the list's error state when it has nothing to show).
 */
class CommentCallback(private val refresh: Boolean, private val activity: CinemaActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val adapter = activity.commentAdapter
        if (kind == 0) {
            val page = (p1 as XuSimpleResult<*>).data as VodCommentList
            adapter.nextCursor = page.next
            adapter.updateItems(page.items, page.next.isNotEmpty(), refresh)
            activity.commentLoadStatus.showContent()
        } else if (refresh || adapter.items.isEmpty()) {
            activity.commentLoadStatus.showError()
        } else {
            adapter.setFooterError()
        }
    }
}
