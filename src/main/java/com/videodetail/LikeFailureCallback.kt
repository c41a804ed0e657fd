package com.videodetail

import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.video.selection.VideoDetailHolder

/**
 * A like that went through on the video detail pager: the list keeps the video at [position] with
 * its like flipped and its count moved by one, and its page shows the new state.
 */
class LikeFailureCallback(
    private val activity: VideoDetailActivity,
    private val position: Int,
    private val holder: VideoDetailHolder,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val video = activity.videos.getOrNull(position) ?: return
        val liked = !video.isLike
        val count = video.likeCount + if (liked) 1 else -1
        activity.videos[position] = video.copy(isLike = liked, likeCount = count, kLikeCount = count.toString())
        holder.liveLike.isSelected = liked
        holder.liveLike.text = count.toString()
    }
}
