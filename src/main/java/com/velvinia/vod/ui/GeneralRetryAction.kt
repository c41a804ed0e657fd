package com.velvinia.vod.ui

import com.solrenix.film.video.ui.discover.VodListGeneralActivity

/**
 * The general list's retry through the state view: [kind] 2 follows a failed first page, 1 a failed
 * request; both reload from the first page.
 */
class GeneralRetryAction(
    private val activity: VodListGeneralActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(line: Any?) {
        activity.loadData(true)
    }
}
