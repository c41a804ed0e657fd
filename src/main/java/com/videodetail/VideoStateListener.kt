package com.videodetail

import com.solrenix.film.video.ui.video.VideoDetailActivity
import com.video.selection.VideoPlayLogViewModel
import xyz.doikki.videoplayer.player.BaseVideoView

/** The video detail page's player: marks that something played once playback starts, and sends the load log. */
class VideoStateListener(private val activity: VideoDetailActivity) : BaseVideoView.SimpleOnStateChangeListener() {

    private var loaded = false

    override fun onPlayStateChanged(playState: Int) {
        if (playState == BaseVideoView.STATE_PREPARING) loaded = false
        if (playState != BaseVideoView.STATE_PLAYING) return
        activity.hasPlayed = true
        if (loaded) return
        loaded = true
        // The video has loaded: its load log goes out.
        activity.playLogViewModel.run { VideoPlayLogViewModel.createLoadLog(this, videoId, channelId, isFree == 1) }
    }
}
