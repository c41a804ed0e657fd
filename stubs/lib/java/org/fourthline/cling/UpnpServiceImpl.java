// Stand-in for Cling (org.fourthline.cling, not served): only the members the app and its DLNA glue
// call. Its network part is unicast HTTP only: a search reads the device descriptions at the
// locations a setting names (no SSDP multicast), and an action runs through the executor its
// service carries (SOAP to the device's control URL).
// Not part of the app.
package org.fourthline.cling;

import org.fourthline.cling.android.AndroidUpnpServiceConfiguration;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public class UpnpServiceImpl implements UpnpService {
    protected final AndroidUpnpServiceConfiguration configuration;
    protected final Registry registry = new Registry();
    protected final ControlPoint controlPoint = new ControlPoint(registry);

    public UpnpServiceImpl(AndroidUpnpServiceConfiguration configuration) {
        this.configuration = configuration;
    }

    public AndroidUpnpServiceConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public ControlPoint getControlPoint() {
        return controlPoint;
    }
}
