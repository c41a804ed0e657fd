/*
 * Runs one button of the full-screen control bar, picked by kind. It finds the VodDetailActivity
 * behind the control view. It then plays the next episode, fills one of the activity's popups from
 * its view model and shows it, or opens the bitrate switch.
 */
package com.listeners

import android.view.Gravity
import android.view.View
import com.adapter.setItems
import com.prinolix.popup.SourcePopup
import com.prinolix.popup.SpeedPopup
import com.prinolix.popup.VodEpisodePopup
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.widget.component.XuVodControlBitrateView
import com.toast.ToastUtils
import com.video.pip.PlaybackSettings
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Buttons of the detail screen's full-screen control bar (the detail twin of
 * [VodControlClickListener]): 0 next episode, 1 sources, 2 episodes, 3 speed, 4/5 lines.
 */
class ClickListener(private val view: XuVodControlBitrateView, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A click does nothing when the view's context leads to no VodDetailActivity.
        val activity = PlayerUtils.scanForActivity(view.context) as? VodDetailActivity ?: return
        val vm = activity.getVodViewModel()
        val decorView = activity.window.decorView
        // Kinds 4, 5 and any other value fall through to the bitrate switch.
        when (kind) {
            0 -> if (vm.hasNextEpisode()) vm.autoPlayNext() else ToastUtils.show(activity, R.string.video_toast_end_episode)
            1 -> {
                // Each popup gets its items set again before it shows, so it lists the current
                // data; it opens at the end edge of the window's decor view.
                val popup = activity.sourcePopupLazy.value as SourcePopup
                popup.adapter.setItems(vm.getPlaySources())
                popup.showAtLocation(decorView, Gravity.END, 0, 0)
            }
            2 -> {
                val popup = activity.episodePopupLazy.value as VodEpisodePopup
                popup.adapter.setItems(vm.getEpisodes())
                popup.showAtLocation(decorView, Gravity.END, 0, 0)
            }
            3 -> {
                val popup = activity.speedPopupLazy.value as SpeedPopup
                popup.getAdapter().setItems(PlaybackSettings.speedOptions)
                popup.showAtLocation(decorView, Gravity.END, 0, 0)
            }
            else -> activity.showBitrateSwitch()
        }
    }
}
