package com.cinema

import com.statusview.LoadStatusHelper

/**
 * The cinema list's deferred steps, by [kind]: 0 a page request ended (the pull-to-refresh stops),
 * 1 the next page, 2 the list's states (over its content).
 */
class CinemaFragmentAction(private val fragment: CinemaFragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> fragment.binding.refreshLayout.finishRefresh()
        1 -> fragment.loadData(false)
        else -> LoadStatusHelper(fragment.binding.contentLayout)
    }
}
