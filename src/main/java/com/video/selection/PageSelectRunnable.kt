package com.video.selection

import androidx.core.view.doOnNextLayout

/**
 * Posted to the pager when the video feed settles on a new page: plays the video at [position]
 * ([kind] 1, the page change listener's only one). A page the pager has not laid out yet (the pager
 * moved in code jumps to it) plays once the pager has laid it out, as the feed's first page does.
 */
class PageSelectRunnable(
    private val fragment: VideoSubFragment,
    private val position: Int,
    private val kind: Int
) : Runnable {
    override fun run() {
        val pages = fragment.mViewPagerImpl
        val laidOut = (0 until pages.childCount).any { (pages.getChildAt(it)?.tag as? VideoDetailHolder)?.bindPosition == position }
        if (laidOut || fragment.videoList.getOrNull(position)?.isAdImage == true) {
            fragment.playVideoAt(position)
        } else {
            pages.doOnNextLayout { it.post { fragment.playVideoAt(position) } }
        }
    }
}
