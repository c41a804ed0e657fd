package com.video.selection

/**
 * A like that went through: the feed keeps the video with its like flipped and its count moved by
 * one, and the page shows the new state.
 */
class LikeCallback(
    private val fragment: VideoSubFragment,
    private val position: Int,
    private val holder: VideoDetailHolder,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val video = fragment.videoList.getOrNull(position) ?: return
        val liked = !video.isLike
        val count = video.likeCount + if (liked) 1 else -1
        val updated = video.copy(isLike = liked, likeCount = count, kLikeCount = count.toString())
        fragment.videoList[position] = updated
        holder.liveLike.isSelected = liked
        holder.liveLike.text = updated.kLikeCount
    }
}
