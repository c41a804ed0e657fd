package com.app

import com.app.storage.MmkvPropertyFactory

/** Whether watching is recorded in the play history (the settings screen's switch); on until turned off. */
object WatchHistorySettings {

    private var recordHistory by MmkvPropertyFactory.createBooleanProperty(true)

    fun isRecording(): Boolean = recordHistory

    fun setRecording(recording: Boolean) {
        recordHistory = recording
    }
}
