/*
 * Device event callbacks; UpnpManager implements them and relays each one to its registered
 * listeners.
 */
package com.evdelix;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;

public interface DeviceListener {

    void deviceAdded(Device device);
    void remoteDeviceDiscovered(RemoteDevice device);
    void remoteDeviceRemoved(RemoteDevice device);

}
