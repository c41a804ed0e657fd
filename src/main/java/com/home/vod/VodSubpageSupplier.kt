package com.home.vod

import com.loading.Loader

/**
 * The channel page's small parts: [kind] 0 ends the pull-to-refresh once a request is over, 1 the
 * first-load [Loader] (shows the loading state), 2 the state controller over the page's state layout.
 */
class VodSubpageSupplier(private val fragment: VodSubpageFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.refreshLayout.value.finishRefresh()
        1 -> Loader { fragment.getStateController().showLoading() }
        else -> com.solvefen.StateController().createStateHolder(fragment.stateLayout.value)
    }
}
