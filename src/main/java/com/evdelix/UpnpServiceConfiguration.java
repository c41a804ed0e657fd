/*
 * Cling Android configuration that runs registry maintenance every five seconds and names four
 * UPnP service types, all defined on UpnpManager, as exclusive.
 */
package com.evdelix;

import org.fourthline.cling.android.AndroidUpnpServiceConfiguration;
import org.fourthline.cling.model.types.ServiceType;

public final class UpnpServiceConfiguration extends AndroidUpnpServiceConfiguration {

    /**
     * @return registry maintenance interval in milliseconds.
     */
    @Override
    public final int getRegistryMaintenanceIntervalMillis() {
        return 5000;
    }

    /**
     * @return Exclusive service types.
     */
    @Override
    public final ServiceType[] getExclusiveServiceTypes() {
        // A new array is built on each call, so changes made to a returned array do not carry over
        // to later calls.
        return  new ServiceType[] {
                UpnpManager.renderingControlType,
                UpnpManager.avTransportType,
                UpnpManager.connectionManagerType,
                UpnpManager.contentDirectoryType
        };
    }
}
