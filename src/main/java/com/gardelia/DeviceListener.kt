/*
 * Feeds renderers that appear on or leave the network into the cast screen's adapter list. Both
 * arrival callbacks go through add, and every change ends with a refresh of the screen's empty
 * view.
 */
package com.gardelia

import com.solrenix.film.video.ui.cast.VodCastActivity
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.model.meta.RemoteDevice
import com.evdelix.DeviceListener as UpnpDeviceListener

/** Keeps the cast screen's device list in step with the renderers found on the network. */
class DeviceListener(private val activity: VodCastActivity) : UpnpDeviceListener {

    override fun deviceAdded(device: Device) {
        add(device)
    }

    override fun remoteDeviceDiscovered(device: RemoteDevice) {
        add(device)
    }

    override fun remoteDeviceRemoved(device: RemoteDevice) {
        activity.adapter.mDevices.remove(device)
        activity.refreshEmptyView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun add(device: Device) {
        val devices = activity.adapter.mDevices as ArrayList<Device>
        // A device can be reported both as already known and as newly discovered, so this check
        // keeps it listed once.
        if (!devices.contains(device)) {
            devices.add(device)
        }
        activity.refreshEmptyView()
    }
}
