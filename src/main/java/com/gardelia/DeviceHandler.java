package com.gardelia;

import com.evdelix.UpnpManager;

import org.fourthline.cling.model.meta.Device;

/**
 * Reports a device the registry already knew when the service connected to the manager's listeners.
 */
public final class DeviceHandler {
    public final UpnpManager manager;

    public DeviceHandler(UpnpManager manager) {
        this.manager = manager;
    }

    public final void handleDevice(Device device) {
        manager.deviceAdded(device);
    }
}
