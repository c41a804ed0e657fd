package com.quavitix.click

import com.video.pip.PlaybackSettings

/** The app-wide state the volume receiver reaches: the shared player settings. */
object AppState {
    val playerSettings: PlaybackSettings get() = PlaybackSettings
}
