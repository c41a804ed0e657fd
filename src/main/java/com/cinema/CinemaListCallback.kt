package com.cinema

import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.CinemasList
import com.statusview.LoadStatusHelper

/**
 * A page of the cinema list: kind 0 the page (a first or refresh load replaces the list), 1 the
 * failure (the error state when nothing is shown yet, else the footer's retry).
 */
class CinemaListCallback(private val isInit: Boolean, private val fragment: CinemaFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val adapter = fragment.adapter
        val states = fragment.viewModel
        if (kind == 0) {
            val page = (p1 as XuSimpleResult<*>).data as CinemasList
            adapter.cursor = page.next
            adapter.setLoadMoreEnabled(true)
            adapter.updateItems(page.items, page.next.isNotEmpty(), isInit)
            if (adapter.items.isEmpty()) states.showEmpty() else states.showContent()
        } else if (isInit || adapter.items.isEmpty()) {
            states.showError()
        } else {
            adapter.setFooterError()
        }
    }
}
