package com.velvinia.vod.ui

import com.solrenix.film.video.ui.discover.VodListCategoryActivity

/**
 * The category list's load-more callback, set on a rebuilt adapter: [kind] 0 loads the next page
 * (as the activity's own CategoryAction kind 1).
 */
class LoadMoreAction(
    private val activity: VodListCategoryActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        activity.loadData(false)
    }
}
