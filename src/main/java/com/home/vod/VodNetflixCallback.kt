package com.home.vod

/**
 * The netflix page's small actions: [kind] 0 ends the pull-to-refresh once a request is over,
 * 1 loads the next page (the list's load-more), 2 builds the state controller on the page's state
 * layout (the fragment's lazy view model).
 */
class VodNetflixCallback(private val fragment: VodNetflixFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.binding.refreshLayout.finishRefresh()
        1 -> fragment.loadData(false)
        else -> com.solvefen.StateController().createStateHolder(fragment.binding.stateLayout)
    }
}
