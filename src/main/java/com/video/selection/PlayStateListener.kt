package com.video.selection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import xyz.doikki.videoplayer.player.BaseVideoView

/** The video feed's player: the play time of the current video is measured from its start. */
class PlayStateListener(private val viewModel: () -> VideoPlayLogViewModel) : BaseVideoView.SimpleOnStateChangeListener() {

    constructor(fragment: VideoSubFragment) : this({ fragment.viewModel })

    /** The full-screen video page's player: the page's own play-log view model. */
    constructor(activity: ComponentActivity) : this({ ViewModelProvider(activity)[VideoPlayLogViewModel::class.java] })

    override fun onPlayStateChanged(playState: Int) {
        if (playState == BaseVideoView.STATE_PLAYING) viewModel().startTime = System.currentTimeMillis()
    }
}
