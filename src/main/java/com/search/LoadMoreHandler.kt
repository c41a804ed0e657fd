package com.search

import com.solrenix.film.video.ui.discover.VodSearchActivity

/**
 * The search results' paging: [kind] 0 is the list's load-more callback (the next page of the same search); 1 runs
 * when a result request is over and frees the screen for the next one.
 */
class LoadMoreHandler(private val activity: VodSearchActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            activity.loadResults(append = false, fromApply = false)
        } else {
            activity.loading = false
        }
    }
}
