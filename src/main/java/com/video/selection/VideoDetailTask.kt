/*
 * Runs one deferred action on the detail activity, chosen by position, and returns whatever that
 * action's block yields. Positions 0 and 2 build dialogs wired to activity callbacks, 1 and 3
 * clear activity flags and return Unit, 4 creates a state holder, and any other value likes the
 * current video.
 */
package com.video.selection

import com.pridatec.ui.CommentDialog
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.solvefen.StateController
import com.videodetail.EpisodeDialog

/**
 * Deferred actions of [VideoDetailActivity]; [position] selects which one runs.
 */
class VideoDetailTask(val activity: VideoDetailActivity, val position: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (position) {
            0 -> return activity.run {
                CommentDialog(activity, activity::onComment)
            }

            1 -> return activity.run {
                // An assignment as the last expression makes run return Unit, not the new value.
                likeInProgress = false
            }

            2 -> return activity.run {
                EpisodeDialog(activity, activity.videos, activity::onSelectVideo)
            }

            3 -> return activity.run {
                isAdLoading = false
            }

            4 -> return activity.run {
                StateController().createActivityStateHolder(activity)
            }

            else -> return activity.run {
                val index = activity.binding.viewPager.currentItem
                // getOrNull yields null when the pager index is outside videos, which skips the
                // like.
                val vod = activity.videos.getOrNull(index)
                if (vod != null && !vod.isLike && !vod.isAd) {
                    // Rebind only the page holder that shows the current item.
                    for (i in 0 until activity.mViewPagerImpl.childCount) {
                        val child = activity.mViewPagerImpl.getChildAt(i)
                        if (child != null) {
                            // The cast expects every pager child's tag to hold its
                            // VideoDetailHolder.
                            val holder = child.tag as VideoDetailHolder
                            if (holder.position == index) activity.likeVideo(holder, vod)
                        }
                    }
                }
            }
        }
    }

}
