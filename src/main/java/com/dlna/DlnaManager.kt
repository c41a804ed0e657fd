package com.dlna

import android.content.ServiceConnection
import com.control.CastListener
import com.evdelix.DeviceListener
import com.evdelix.UpnpManager
import com.evdelix.UpnpManagerHolder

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

    /** Searches for renderers; does nothing until the service is connected. */
    fun refreshDevices() {
        manager.upnpService?.controlPoint?.search()
    }
}
