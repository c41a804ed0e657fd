/*
 * Fits ShelfSelectPage to favourite short videos. Rows are keyed by getStringId and opened by url.
 * They are loaded from VideoApi's library and removed by batchUnfavorVideos with the picked ids
 * comma-joined.
 */
package com.lannodor

import com.service.ServiceLocator
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommon
import com.video.api.VideoApi

/** The favourites screen's second page: the favourite short videos (video/library; removed by video/batchUnFavor). */
class VideoSelectPage : ShelfSelectPage<VideoCommon>(VideoCommon::class.java, R.layout.item_shelf_video_select) {
    override fun idOf(item: VideoCommon) = item.getStringId()
    override fun linkOf(item: VideoCommon) = item.url
    override fun load() = ServiceLocator.get(VideoApi::class.java).getVideoLibrary()
    override fun unfavor(ids: String) = ServiceLocator.get(VideoApi::class.java).batchUnfavorVideos(ids)
    /**
     * Set after each successful load, so the screen can show its edit button only for pages with
     * rows.
     */
    override fun setHasItems(has: Boolean) { viewModel.hasVideoItems = has }
    override fun kind() = 6
}
