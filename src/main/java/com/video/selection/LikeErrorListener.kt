package com.video.selection

import com.http.ErrorUtils
import com.solrenix.film.video.data.VideoDetail
import com.toast.ToastUtils

/**
 * A failed like puts the button back to the state the video had before the tap and shows the
 * error (the feed's counterpart of [VideoDetailActionCallback] kind 0).
 */
class LikeErrorListener(
    private val holder: VideoDetailHolder,
    private val videoDetail: VideoDetail,
    private val fragment: VideoSubFragment,
    private val kind: Int
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        holder.liveLike.isSelected = videoDetail.isLike
        ErrorUtils.getErrorMessage(error)?.let { ToastUtils.showFragmentToast(fragment, it) }
    }
}
