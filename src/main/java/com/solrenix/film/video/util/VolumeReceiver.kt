/*
 * Reacts to the system volume-change broadcast by reading the current music-stream level from
 * AudioManager and storing it in AppState's player settings; any other action is ignored.
 */
package com.solrenix.film.video.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.quavitix.click.AppState

class VolumeReceiver(private val audioManager: AudioManager): BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when(intent.action){
            "android.media.VOLUME_CHANGED_ACTION" -> {
                val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                AppState.playerSettings.setVolume(volume)
            }
        }

    }
}
