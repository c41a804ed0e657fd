/*
 * Acts on a row's action button by reading the video at the holder's adapter position when tapped,
 * so a recycled row acts on the item it now shows. The host comes from the adapter's click
 * listener as a DelegateHolder. Like and comments go to the matching host type, and any other host
 * does nothing. Favourite calls the video API itself, scoped to the activity found from the view's
 * context.
 */
package com.video.selection

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.evtadex.request
import com.pridatec.ui.CommentDialog
import com.service.ServiceLocator
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.toast.ToastUtils
import com.video.api.VideoApi
import com.welmetro.DelegateHolder
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * The action bar of a short-video row, by [kind]: 0 like, 1 comments, 2 favourite. Like and
 * comments go to the screen that shows the list (the video detail page or the video tab).
 */
class HotVideoActionClick(
    private val adapter: VideoListAdapter,
    private val holder: VideoDetailHolder,
    private val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val position = holder.bindingAdapterPosition
        // Returns when the position is out of range, e.g. -1 for a holder with no adapter
        // position.
        val video = adapter.items.getOrNull(position) as VideoDetail? ?: return
        val host = (adapter.itemClickListener as DelegateHolder?)?.target
        when (kind) {
            0 -> when (host) {
                is VideoDetailActivity -> host.likeVideo(holder, video)
                is VideoSubFragment -> host.toggleLike(holder, video)
            }
            1 -> when (host) {
                is VideoDetailActivity -> (host.detailTask as CommentDialog).showForVideo(video.id)
                is VideoSubFragment -> host.commentDialog.value.showForVideo(video.id)
            }
            else -> {
                // Without an activity there is no lifecycle to scope the request, so the tap is
                // dropped.
                val activity = PlayerUtils.scanForActivity(view.context) ?: return
                request(ServiceLocator.create(VideoApi::class.java).favorVideo(video.id, video.channelId), activity as LifecycleOwner) {
                    // Only a data value of true counts; false or null shows the response message.
                    if (it.data == true) {
                        @Suppress("UNCHECKED_CAST")
                        (adapter.items as MutableList<Any?>)[position] = video.copy(isFavor = !video.isFavor)
                        holder.liveFavor.isSelected = !video.isFavor
                    } else {
                        ToastUtils.show(activity, it.message)
                    }
                }
            }
        }
    }
}
