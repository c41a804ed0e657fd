package com.dlna

import android.content.ServiceConnection
import com.control.CastListener
import com.evdelix.DeviceListener
import com.evdelix.UpnpManager
import com.evdelix.UpnpManagerHolder
import com.gardelia.CastState

/** The cast screen's face of the process-wide UPnP manager. */
object DlnaManager {
    private val manager: UpnpManager
        get() = UpnpManagerHolder.instance

    /** Result listeners of the cast actions, by CommandType name; every new session reads them. */
    val commandHashMap: HashMap<String, CastListener>
        get() = manager.sessionConfig

    val serviceConnection: ServiceConnection
        get() = manager.connection

    fun registerListener(listener: DeviceListener) {
        synchronized(manager.lock) {
            if (!manager.listeners.contains(listener)) {
                manager.listeners.add(listener)
            }
        }
    }

    fun unregisterListener(listener: DeviceListener) {
        synchronized(manager.lock) {
            manager.listeners.remove(listener)
        }
    }

    /** Whether a TV took the film: a session that lives and a device still selected. */
    val casting: Boolean
        get() = manager.mediaRenderer?.released == false && CastState.selectedDeviceId.isNotBlank()

    /** The current cast session's renderer plays on; each result reaches its CommandType listener. */
    fun play() {
        manager.mediaRenderer?.play()
    }

    fun pause() {
        manager.mediaRenderer?.pause()
    }

    /** Seeks the renderer to this position (ms from the start). */
    fun seekTo(millis: Long) {
        manager.mediaRenderer?.seekTo(millis)
    }

    /** Stops playback on the renderer; the session stays, so play starts it again. */
    fun stop() {
        manager.mediaRenderer?.stop()
    }

    /** Searches for renderers; does nothing until the service is connected. */
    fun refreshDevices() {
        manager.upnpService?.controlPoint?.search()
    }
}
