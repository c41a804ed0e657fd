package com.dortara

import com.c.data.XuSimpleResult
import com.common.AppVersionUtils
import com.http.ErrorCounter
import com.solrenix.film.video.data.VodTopicHome

/**
 * Result of a topic page request: [kind] 0 gets the response, 1 the thrown error. [refresh] is true for a reload, false for the first
 * showing's load or a load-more page.
 */
class TopicResponseHandler(
    private val refresh: Boolean,
    private val fragment: TopicFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val adapter = fragment.adapter
        if (kind == 0) {
            val response = result as XuSimpleResult<*>
            if (refresh) {
                AppVersionUtils.log("xxx " + ErrorCounter.count)
                ErrorCounter.count = 0
            }
            // The first showing loads with refresh false: its answer replaces the loading state too.
            if (response.isSuccess) fragment.getViewModel().showContent() else if (refresh) fragment.getViewModel().showError()
            if (response.isSuccess) {
                val page = response.data as VodTopicHome
                adapter.setLoadMoreEnabled(true)
                adapter.setFooterText(page.next)
                adapter.updateItems(page.items, page.next.isNotEmpty(), refresh)
            }
        } else {
            AppVersionUtils.log("catch topic " + result)
            if (refresh) {
                ErrorCounter.count++
                fragment.getViewModel().showError()
            } else {
                adapter.setFooterError()
            }
        }
    }
}
