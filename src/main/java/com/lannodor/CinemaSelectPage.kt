/*
 * Fits ShelfSelectPage to favourite cinema rooms. Rows are keyed by getStringId and opened by
 * detailUrl. They are loaded from CinemaApi's library and removed through batchUnfavor with the
 * picked ids comma-joined.
 */
package com.lannodor

import com.service.ServiceLocator
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaCommon
import com.video.api.CinemaApi

/** The favourites screen's third page: the favourite cinema rooms (cinema/library; removed by cinema/batchUnFavor). */
class CinemaSelectPage : ShelfSelectPage<CinemaCommon>(CinemaCommon::class.java, R.layout.item_shelf_cinema_select) {
    override fun idOf(item: CinemaCommon) = item.getStringId()
    override fun linkOf(item: CinemaCommon) = item.detailUrl
    override fun load() = ServiceLocator.get(CinemaApi::class.java).getLibrary()
    override fun unfavor(ids: String) = ServiceLocator.get(CinemaApi::class.java).batchUnfavor(ids)
    override fun setHasItems(has: Boolean) { viewModel.hasCinemaItems = has }
    /**
     * The CheckChangeListener kind given to this page's select-all box in initView.
     */
    override fun kind() = 5
}
