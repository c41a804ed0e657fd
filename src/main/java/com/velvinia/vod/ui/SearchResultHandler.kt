package com.velvinia.vod.ui

import com.adapter.AdapterDataSetter
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VodPageSearch
import com.solrenix.film.video.ui.discover.VodSearchActivity

/**
 * Result of a search request: the response ([error] false) or the thrown error ([error] true). [append] is true for
 * a fresh search, false for the next page; a search started from a keyword ([fromApply]) also refills the channel tabs.
 * A fresh search switches the screen's panel (the binding's currentTab): 3 the results, 2 none found (with the
 * feedback link), 4 the failed request (with its retry button).
 */
class SearchResultHandler(
    private val append: Boolean,
    private val activity: VodSearchActivity,
    private val fromApply: Boolean,
    private val error: Boolean = false
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        activity.loading = false
        val adapter = activity.resultAdapter
        if (error) {
            if (append) activity.binding.currentTab = 4
            adapter.setFooterError()
            return
        }
        val response = result as XuSimpleResult<*>
        if (!response.isSuccess) {
            if (append) activity.binding.currentTab = 4
            adapter.setFooterError()
            return
        }
        val page = response.data as VodPageSearch
        if (fromApply && page.tabs.isNotEmpty()) {
            AdapterDataSetter.setItems(activity.tabAdapter, page.tabs)
        }
        if (append) activity.binding.currentTab = if (page.items.isEmpty()) 2 else 3
        adapter.setLoadMoreEnabled(true)
        adapter.setFooterText(page.next)
        adapter.updateItems(page.items, page.next.isNotEmpty(), append)
    }
}
