package com.videodetail

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.lanvotro.StateController
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.toast.ToastUtils

/**
 * Request results of the video detail page, by [kind]: 6 the video's detail (shown and played),
 * 7 it failed; 1/2 a reply posted or failed; 3/4 a comment posted or failed.
 */
class VideoDetailCallback(private val activity: VideoDetailActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val state = activity.stateController as StateController
        when (kind) {
            6 -> {
                val result = p1 as XuSimpleResult<*>
                val video = result.data as VideoDetail?
                if (!result.isSuccess || video == null) {
                    state.showError()
                    return
                }
                state.showContent()
                activity.videos.clear()
                activity.videos.add(video)
                activity.adapter.notifyDataSetChanged()
                activity.binding.viewPager.post { activity.playVideoAt(0) }
            }
            7 -> state.showError()
            1, 3 -> {
                val result = p1 as XuSimpleNullResult<*>
                if (result.code == 200) {
                    ToastUtils.show(activity, if (kind == 1) R.string.common_comment_toast_reply_success else R.string.common_comment_toast_review_success)
                    activity.updateCommentCount()
                } else {
                    ToastUtils.show(activity, result.message)
                }
            }
            else -> ToastUtils.show(activity, (p1 as Throwable).message)
        }
    }
}
