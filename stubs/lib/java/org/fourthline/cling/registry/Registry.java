// Stand-in for Cling (org.fourthline.cling, not served): only the members the app and its DLNA glue
// call. Its network part is unicast HTTP only: a search reads the device descriptions at the
// locations a setting names (no SSDP multicast), and an action runs through the executor its
// service carries (SOAP to the device's control URL).
// Not part of the app.
package org.fourthline.cling.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;

public class Registry {
    protected final List<RegistryListener> listeners = new ArrayList<>();
    protected final List<Device> devices = new ArrayList<>();

    public synchronized Collection<RegistryListener> getListeners() {
        return new ArrayList<>(listeners);
    }

    public synchronized Collection<Device> getDevices() {
        return new ArrayList<>(devices);
    }

    public synchronized void addListener(RegistryListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public synchronized void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    public void addDevice(RemoteDevice device) {
        synchronized (this) {
            if (devices.contains(device)) return;
            devices.add(device);
        }
        for (RegistryListener listener : getListeners()) listener.remoteDeviceAdded(this, device);
    }

    public void removeDevice(RemoteDevice device) {
        synchronized (this) {
            if (!devices.remove(device)) return;
        }
        for (RegistryListener listener : getListeners()) listener.remoteDeviceRemoved(this, device);
    }

    /** Reports every known remote device to the listeners again (the answer to a search). */
    public void announceDevices() {
        for (Device device : getDevices()) {
            if (device instanceof RemoteDevice) {
                for (RegistryListener listener : getListeners()) listener.remoteDeviceAdded(this, (RemoteDevice) device);
            }
        }
    }
}
