package com.videodetail

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.pridatec.ui.CommentDialog
import com.lanvotro.StateController
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.toast.ToastUtils
import androidx.core.view.doOnNextLayout
import com.evtadex.request
import com.service.ServiceLocator
import com.video.api.VideoApi

/**
 * Request results of the video detail page, by [kind]: 6 the video's detail (shown with its group and played),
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
                val groupId = activity.intent.getStringExtra("groupId")?.toIntOrNull() ?: 0
                if (groupId > 0 && activity.videos.none { it.id == video.id }) {
                    // A video of a group: the group's videos fill the pager, which opens on this one.
                    request(ServiceLocator.create(VideoApi::class.java).getGroupVideos(groupId, video.channelId), activity) {
                        show(it.data?.takeIf { group -> group.any { v -> v.id == video.id } } ?: listOf(video), video)
                    }
                } else {
                    show(activity.videos.map { if (it.id == video.id) video else it }.ifEmpty { listOf(video) }, video)
                }
            }
            7 -> state.showError()
            1, 3 -> {
                val result = p1 as XuSimpleNullResult<*>
                if (result.code == 200) {
                    ToastUtils.show(activity, if (kind == 1) R.string.common_comment_toast_reply_success else R.string.common_comment_toast_review_success)
                    // As the feed's sheet does: an open sheet clears its input and lists the comments again.
                    (activity.detailTask as CommentDialog).takeIf { it.isShowing }?.run {
                        clearInput()
                        loadComments(true)
                    }
                    activity.updateCommentCount()
                } else {
                    ToastUtils.show(activity, result.message)
                }
            }
            else -> ToastUtils.show(activity, (p1 as Throwable).message)
        }
    }

    /** The pager shows [list] and plays [video] on its page. */
    private fun show(list: List<VideoDetail>, video: VideoDetail) {
        activity.videos.clear()
        activity.videos.addAll(list)
        activity.adapter.notifyDataSetChanged()
        val at = list.indexOfFirst { it.id == video.id }
        activity.binding.viewPager.setCurrentItem(at, false)
        // The page exists once the pager has laid it out.
        activity.mViewPagerImpl.doOnNextLayout { it.post { activity.playVideoAt(at) } }
    }
}
