// Stand-in for Cling (org.fourthline.cling, not served): only the members the app and its DLNA glue
// call. No network engine: a renderer is a device, so devices reach the registry only when something
// adds them (registry.addDevice), and an action runs through the executor its service carries.
// Not part of the app.
package org.fourthline.cling.android;

import org.fourthline.cling.model.types.ServiceType;

public class AndroidUpnpServiceConfiguration {
    public int getRegistryMaintenanceIntervalMillis() {
        return 3000;
    }

    /** Service types whose descriptors are retrieved; empty means all. */
    public ServiceType[] getExclusiveServiceTypes() {
        return new ServiceType[0];
    }
}
