package com.cinema

import android.content.Intent
import android.view.View
import com.c.data.XuSimpleNullResult
import com.evtadex.request
import com.http.ServiceFactory
import com.lorrorix.dialog.DialogHolder
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaOnline
import com.solrenix.film.video.data.CinemaPlayVod
import com.solrenix.film.video.ui.detail.VodShareActivity
import com.solrenix.film.video.ui.live.CinemaActivity
import com.statusview.LoadStatusHelper
import com.toast.ToastUtils
import com.video.api.CinemaApi

/**
 * The cinema screen's clicks, observers and request results, by [kind]: 0 the comment bar, 1 and
 * 10 favourite, 2 the signed-in user changed, 3 the title playing, 4 the viewers, 5 the stream URL,
 * 6 a part failed, 7 the detail loaded or not, 8 sources, 9 share, 11 the viewer count (scrolls to
 * the viewers), 12 the player's retry, 15/16 a reply posted or failed, 17/18 a comment posted or
 * failed.
 */
class CinemaActions(private val activity: CinemaActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val vm = activity.cinemaViewModel
        when (kind) {
            0 -> (activity.commentDialogLazy.value as DialogHolder).showInput("", "")
            1, 10 -> request(ServiceFactory.create(CinemaApi::class.java).favorCinema(vm.cinemaId), activity) {
                ToastUtils.show(activity, if (it.data == true) "已收藏" else it.message)
            }
            2 -> activity.loadComments(true)
            3 -> activity.bindVod(p1 as CinemaPlayVod?)
            4 -> (p1 as CinemaOnline).let { activity.setViewers(it.viewersText, it.viewers) }
            5 -> {
                activity.mVideoView.release()
                activity.mVideoView.setUrl(p1 as String)
                activity.mVideoView.start()
                activity.loadComments(true)
            }
            6 -> if (p1 == "detail") activity.binding.lytFail.visibility = View.VISIBLE
            7 -> {
                val page = activity.pageLoadStatusLazy.value as LoadStatusHelper
                if (p1 == true) {
                    activity.hideFailView()
                    page.showContent()
                } else {
                    page.showError()
                }
            }
            8 -> if (activity.isFullscreen) activity.showSourcePopup() else activity.showSourceDialog()
            9 -> activity.startActivity(Intent(activity, VodShareActivity::class.java).putExtra("vodId", vm.vodId))
            11 -> activity.binding.scroll.smoothScrollTo(0, activity.binding.lytViewer.top)
            12 -> activity.mVideoView.replay(true)
            15, 17 -> {
                val result = p1 as XuSimpleNullResult<*>
                if (result.code == 200) {
                    ToastUtils.show(activity, if (kind == 15) R.string.common_comment_toast_reply_success else R.string.common_comment_toast_review_success)
                    activity.loadComments(true)
                } else {
                    ToastUtils.show(activity, result.message)
                }
            }
            16, 18 -> ToastUtils.show(activity, (p1 as Throwable).message)
        }
    }
}
