package com.video.selection

import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.evtadex.request
import com.service.ServiceLocator
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.solrenix.film.video.ui.video.VideoReportActivity
import com.toast.ToastUtils
import com.util.CommonUtils
import com.video.api.VideoApi
import com.welmetro.DelegateHolder
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * The buttons of a short-video row, by [kind]: 0 share (the share text is copied), 1 report,
 * 2 the video's group (on the feed a list of the group to pick from, on the detail page that page on the group), 3 play the full title, 4 the player
 * area (pauses or resumes), 5 title and 6 summary (open the full title, as 3).
 */
class HotVideoClickListener(
    private val adapter: VideoListAdapter,
    private val holder: VideoDetailHolder,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        val video = adapter.items.getOrNull(position) as VideoDetail? ?: return
        val activity = PlayerUtils.scanForActivity(view.context) ?: return
        when (kind) {
            0 -> request(ServiceLocator.create(VideoApi::class.java).getVideoShare(video.id, video.channelId), activity as LifecycleOwner) {
                val text = it.data
                if (text.isNullOrEmpty()) {
                    ToastUtils.show(activity, it.message)
                } else {
                    CommonUtils.copyToClipboard(activity, text)
                    ToastUtils.show(activity, "分享内容已复制")
                }
            }
            1 -> activity.startActivity(
                Intent(activity, VideoReportActivity::class.java).putExtra("videoId", video.id).putExtra("channelId", video.channelId)
            )
            2 -> when (val host = (adapter.itemClickListener as DelegateHolder?)?.target) {
                // The feed lists the video's group; a pick opens its detail page (VideoSelectHandler).
                is VideoSubFragment -> request(ServiceLocator.create(VideoApi::class.java)
                    .getGroupVideos(video.groupId.toIntOrNull() ?: 0, video.channelId), host) {
                    val group = it.data
                    if (group.isNullOrEmpty()) ToastUtils.show(activity, it.message) else host.dialog.show(group, VideoSelectHandler(host))
                }
                else -> activity.startActivity(
                    Intent(activity, VideoDetailActivity::class.java).putExtra("videoId", video.id).putExtra("groupId", video.groupId)
                )
            }
            // The player view toggles play and pause on its own click.
            4 -> holder.player.performClick()
            else -> (adapter.itemClickListener as DelegateHolder?)?.openVideoDetail(position)
        }
    }
}
