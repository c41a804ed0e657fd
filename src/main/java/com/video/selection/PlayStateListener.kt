package com.video.selection

import xyz.doikki.videoplayer.player.BaseVideoView

/** The video feed's player: the play time of the current video is measured from its start. */
class PlayStateListener(private val fragment: VideoSubFragment) : BaseVideoView.SimpleOnStateChangeListener() {

    override fun onPlayStateChanged(playState: Int) {
        if (playState == BaseVideoView.STATE_PLAYING) fragment.viewModel.startTime = System.currentTimeMillis()
    }
}
