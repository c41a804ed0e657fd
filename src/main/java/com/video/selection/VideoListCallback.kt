package com.video.selection

import androidx.core.view.doOnNextLayout
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.VideoDetail

/**
 * Result of a feed request: kind 0 takes the page (a refresh replaces the feed, a load-more appends;
 * the first page plays its first video), kind 1 the failure (shown as the error page when the feed is empty).
 */
class VideoListCallback(private val isRefresh: Boolean, private val fragment: VideoSubFragment, private val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val videos = (p1 as XuSimpleResult<List<VideoDetail>>).data
                val list = fragment.videoList
                if (isRefresh) {
                    list.clear()
                }
                val start = list.size
                list.addAll(videos)
                if (isRefresh) {
                    fragment.adapter.notifyDataSetChanged()
                } else {
                    fragment.adapter.notifyItemRangeInserted(start, videos.size)
                }
                if (list.isEmpty()) {
                    fragment.loadingHelper.showEmpty()
                } else {
                    fragment.loadingHelper.showContent()
                }
                // The feed's first page (on a refresh or its first load) plays its first video.
                if (start == 0 && list.isNotEmpty()) {
                    // The page exists once the pager has laid it out.
                    fragment.mViewPagerImpl.doOnNextLayout { it.post { fragment.playVideoAt(0) } }
                }
            }
            else -> {
                if (fragment.videoList.isEmpty()) {
                    fragment.loadingHelper.showError()
                }
            }
        }
    }
}
