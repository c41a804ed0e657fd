package com.video.selection

import com.solrenix.film.video.data.VideoDetail

/** A failed like puts the button back to the state the video had before the tap. */
class LikeErrorListener(
    private val holder: VideoDetailHolder,
    private val videoDetail: VideoDetail,
    private val fragment: VideoSubFragment,
    private val kind: Int
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        holder.liveLike.isSelected = videoDetail.isLike
    }
}
