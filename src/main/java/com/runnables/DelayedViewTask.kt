package com.runnables

import android.view.View
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.widget.component.XuVodControlBitrateView
import com.velvinia.vod.databinding.VodPlayerBinding

/**
 * The player's posted view actions, the kinds of [com.calsato.RunnableTask] that the app posts.
 * RunnableTask itself stays out of the build (README, "Left out of the build").
 */
class DelayedViewTask(val target: Any, val kind: Int) : java.lang.Runnable {
    override fun run() {
        when (kind) {
            4 -> (target as XuVodControlBitrateView).barragePanel.visibility = View.GONE
            10 -> (target as VodPlayerBinding).txtDan.visibility = View.GONE
            12 -> {
                val playerActivity = target as VodPlayerActivity
                // Scrolls to the last item; with an item count of 0 the position is -1.
                playerActivity.binding.listEpisode.scrollToPosition(playerActivity.viewModel.itemCount - 1)
            }
        }
    }
}
