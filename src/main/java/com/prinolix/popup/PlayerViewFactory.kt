/*
 * Creates one player-screen object chosen by the index fixed at construction; each invoke call
 * builds a new one. Indexes 0 to 13 give the audio service, the Xu overlay views, an activity
 * state holder, the settings, speed and list popups, controllers, or the result of showing a
 * download playback error message; any other index gives the episode list popup.
 */
package com.prinolix.popup

import android.content.Context
import android.media.AudioManager
import com.video.pip.PipController
import com.video.pip.PlaybackSettings
import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.widget.component.XuVodCompleteView
import com.solrenix.film.video.widget.component.XuVodLoadingView
import com.solrenix.film.video.widget.component.XuVodPrepareView
import com.solrenix.film.video.widget.component.XuVodTipView
import com.solrenix.film.video.widget.component.XuVodTitleView
import com.solrenix.film.video.widget.controller.VodStandardController
import com.solvefen.StateController

class PlayerViewFactory(val activity: VodPlayerActivity, val index: Int) : Function0<Any> {
  override fun invoke(): Any {
    return when (index) {
      0 -> activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
      1 -> XuVodLoadingView(activity)
      2 -> XuVodTitleView(activity)
      3 -> XuVodPrepareView(activity)
      4 -> XuVodCompleteView(activity)
      5 -> XuVodTipView(activity)
      6 -> StateController().createActivityStateHolder(activity)
      7 -> VodSettingPopup(activity)
      8 -> activity.show("抱歉，下载资源播放异常\n请切换线路下载或者网络直接观看")
      // A chosen speed is applied to the control view, stored as the maximum speed, and set on the
      // video view if one exists.
      9 -> SpeedPopup(activity) { speed ->
              activity.controlView.setSpeed(speed as Float)
              PlaybackSettings.setMaxSpeed(speed)
              activity.videoView?.setSpeed(speed)
            }
      10 -> ListPopup(activity, { }) { episode ->
              activity.selectEpisode(episode)
            }
      11 -> VodStandardController(activity)
      12 -> PipController(activity)
      13 -> PopupController(activity)
      else -> EpisodeListPopup(activity, { }) { episode ->
              activity.selectEpisode(episode)
            }
    }
  }
}
