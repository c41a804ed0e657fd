package com.home.vod

import android.view.View
import com.c.data.XuSimpleResult
import com.common.AppVersionUtils
import com.http.ErrorCounter
import com.solrenix.film.video.data.VodHomeData

/**
 * Result of the netflix page request (GET v4/vod/copyrightVods.capi): [kind] 0 gets the response,
 * 1 the thrown error. [refresh] is true for a reload, false for the first showing's load or a load-more page.
 * The answer's blocks are the list's rows; its banners fill the banner, which hides without any.
 */
class NetflixLoadCallback(
    private val refresh: Boolean,
    private val fragment: VodNetflixFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val adapter = fragment.adapter
        if (kind == 0) {
            val response = result as XuSimpleResult<*>
            if (refresh) ErrorCounter.count = 0
            // The first showing loads with refresh false (no rows yet): its answer replaces the loading state too.
            if (response.isSuccess) fragment.viewModel.showContent() else if (refresh || adapter.items().isEmpty()) fragment.viewModel.showError()
            if (response.isSuccess) {
                val data = response.data as VodHomeData
                val banners = data.banners?.data.orEmpty()
                fragment.banner.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
                if (banners.isNotEmpty()) fragment.banner.setDatas(banners)
                adapter.updateItems(data.blocks, false, refresh)
            }
        } else {
            AppVersionUtils.log("catch netflix " + result)
            if (refresh || adapter.items().isEmpty()) {
                ErrorCounter.count++
                fragment.viewModel.showError()
                fragment.setLineRetry { _: Any? -> fragment.loadData(true) }
            } else {
                adapter.setFooterError()
            }
        }
    }
}
