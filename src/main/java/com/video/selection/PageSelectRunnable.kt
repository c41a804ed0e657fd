package com.video.selection

/**
 * Posted to the pager when the video feed settles on a new page: plays the video at [position]
 * ([kind] 1, the page change listener's only one).
 */
class PageSelectRunnable(
    private val fragment: VideoSubFragment,
    private val position: Int,
    private val kind: Int
) : Runnable {
    override fun run() {
        fragment.playVideoAt(position)
    }
}
