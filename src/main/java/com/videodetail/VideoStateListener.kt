package com.videodetail

import com.solrenix.film.video.ui.video.VideoDetailActivity
import xyz.doikki.videoplayer.player.BaseVideoView

/** The video detail page's player: marks that something played once playback starts. */
class VideoStateListener(private val activity: VideoDetailActivity) : BaseVideoView.SimpleOnStateChangeListener() {

    override fun onPlayStateChanged(playState: Int) {
        if (playState == BaseVideoView.STATE_PLAYING) activity.hasPlayed = true
    }
}
