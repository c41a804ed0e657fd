/*
 * Fits ShelfSelectPage to favourite vods. Rows are keyed by stringId and opened by url. They are
 * loaded from VodApi's library and removed by batchUnfavorVods with the picked ids comma-joined.
 */
package com.lannodor

import com.service.ServiceLocator
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.video.api.VodApi

/** The favourites screen's first page: the favourite vods (vod/library; removed by vod/batchUnFavor). */
class VodSelectPage : ShelfSelectPage<VodCommon>(VodCommon::class.java, R.layout.item_history_vod_select) {
    override fun idOf(item: VodCommon) = item.stringId
    override fun linkOf(item: VodCommon) = item.url
    override fun load() = ServiceLocator.get(VodApi::class.java).getVodLibrary()
    override fun unfavor(ids: String) = ServiceLocator.get(VodApi::class.java).batchUnfavorVods(ids)
    /**
     * Records on the shared view model whether this page currently has rows.
     */
    override fun setHasItems(has: Boolean) { viewModel.hasVodItems = has }
    override fun kind() = 7
}
