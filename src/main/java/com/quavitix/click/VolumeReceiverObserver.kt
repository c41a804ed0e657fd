/*
 * Registers a VolumeReceiver for volume-change broadcasts while the owner activity is resumed and
 * unregisters it on pause. A new receiver, built around the activity's AudioManager, is created on
 * each resume, so one exists only between onResume and onPause.
 */
package com.quavitix.click

import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.c.ui.arch.XuArchActivity
import com.solrenix.film.video.util.VolumeReceiver

class VolumeReceiverObserver : DefaultLifecycleObserver {
    private var receiver: VolumeReceiver? = null
    private val owner: XuArchActivity

    constructor(owner: XuArchActivity) {
        this.owner = owner
    }

    override fun onResume(lifecycleOwner: LifecycleOwner) {
        val audioManager = owner.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        receiver = VolumeReceiver(audioManager)
        val intentFilter = IntentFilter().apply {
            addAction("android.media.VOLUME_CHANGED_ACTION")
        }
        owner.registerReceiver(receiver, intentFilter)
    }

    override fun onPause(lifecycleOwner: LifecycleOwner) {
        // The local copy lets the null check smart-cast, and clearing the field afterwards stops a
        // repeated pause from unregistering twice.
        val receiver = receiver
        if (receiver != null) {
            owner.unregisterReceiver(receiver)
        }
        this.receiver = null
    }
}
