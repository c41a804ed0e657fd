package com.cinema

import com.solrenix.film.video.ui.live.CinemaActivity
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * The cinema player's states: playing marks the player ready and logs a successful load, an error
 * logs a failed one (both with the URL being played).
 */
class CinemaPlayStateListener(private val activity: CinemaActivity) : BaseVideoView.SimpleOnStateChangeListener() {

    private var loaded = false

    override fun onPlayStateChanged(playState: Int) {
        if (playState == BaseVideoView.STATE_PREPARING) loaded = false
        when (playState) {
            BaseVideoView.STATE_PLAYING -> {
                activity.isPlayerReady = true
                if (loaded) return
                loaded = true
                activity.cinemaViewModel.reportLoad(activity.cinemaViewModel.playInfo.value, true)
            }
            BaseVideoView.STATE_ERROR -> {
                activity.isPlayerReady = false
                activity.cinemaViewModel.reportLoad(activity.cinemaViewModel.playInfo.value, false)
            }
        }
    }
}
