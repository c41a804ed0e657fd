// Stand-in for Cling (org.fourthline.cling, not served): only the members the app and its DLNA glue
// call. No network engine: a renderer is a device, so devices reach the registry only when something
// adds them (registry.addDevice), and an action runs through the executor its service carries.
// Not part of the app.
package org.fourthline.cling.model.meta;

public class RemoteDevice extends Device {
    public RemoteDevice(DeviceIdentity identity, DeviceDetails details, Service... services) {
        super(identity, details, services);
    }
}
