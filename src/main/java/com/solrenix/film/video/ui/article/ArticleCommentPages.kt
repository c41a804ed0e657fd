package com.solrenix.film.video.ui.article

import com.c.data.XuSimpleResult
import com.peldero.LoadMoreAdapter
import com.solrenix.film.video.data.ArticleCommentDetail

/** The first page of a comment's replies, as the comment-detail answer carries them. */
fun LoadMoreAdapter.setPageData(result: XuSimpleResult<ArticleCommentDetail>, refresh: Boolean) {
    val detail = result.data
    if (!result.isSuccess || detail == null) {
        loadFailed(refresh)
        return
    }
    showPage(detail.replies, detail.next, refresh)
}
