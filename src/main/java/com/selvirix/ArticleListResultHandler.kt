package com.selvirix

import com.c.data.XuSimpleResult
import com.lanvotro.StateController
import com.solrenix.film.video.data.ArticleList
import com.solrenix.film.video.ui.article.ArticleListActivity

/**
 * A page of the article list: 0 the page arrived (in place of the shown rows when [soft]), 1 its
 * request failed. A failed first page shows the error state (its retry reloads); a failed later
 * page shows the footer error.
 */
class ArticleListResultHandler(private val soft: Boolean, private val activity: ArticleListActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val adapter = activity.adapter
        val state = activity.uiState as StateController
        val result = o as? XuSimpleResult<ArticleList>
        val page = result?.data
        if (kind != 0 || !result!!.isSuccess || page == null) {
            if (soft) state.showError() else adapter.loadFailed(false)
            return
        }
        state.showContent()
        adapter.showPage(page.items, page.next, soft)
    }
}
