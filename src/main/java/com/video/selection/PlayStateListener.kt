package com.video.selection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import xyz.doikki.videoplayer.player.BaseVideoView

/** The video feed's player: once a video plays, its load log is sent and its play time is measured from then. */
class PlayStateListener(private val viewModel: () -> VideoPlayLogViewModel) : BaseVideoView.SimpleOnStateChangeListener() {

    constructor(fragment: VideoSubFragment) : this({ fragment.viewModel })

    /** The full-screen video page's player: the page's own play-log view model. */
    constructor(activity: ComponentActivity) : this({ ViewModelProvider(activity)[VideoPlayLogViewModel::class.java] })

    private var loaded = false

    override fun onPlayStateChanged(playState: Int) {
        if (playState == BaseVideoView.STATE_PREPARING) loaded = false
        if (playState != BaseVideoView.STATE_PLAYING || loaded) return
        loaded = true
        // The video has loaded: its load log goes out (from the video's start on the page), then the play clock starts.
        viewModel().run { VideoPlayLogViewModel.createLoadLog(this, videoId, channelId, isFree == 1) }
        viewModel().startTime = System.currentTimeMillis()
    }
}
