// Stand-in for Cling (org.fourthline.cling, not served): only the members the app and its DLNA glue
// call. No network engine: a renderer is a device, so devices reach the registry only when something
// adds them (registry.addDevice), and an action runs through the executor its service carries.
// Not part of the app.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDN;

public class DeviceIdentity {
    private final UDN udn;

    public DeviceIdentity(UDN udn) {
        this.udn = udn;
    }

    public UDN getUdn() {
        return udn;
    }
}
