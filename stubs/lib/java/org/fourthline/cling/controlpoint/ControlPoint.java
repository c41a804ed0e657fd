// Stand-in for Cling (org.fourthline.cling, not served): only the members the app and its DLNA glue
// call. Its network part is unicast HTTP only: a search reads the device descriptions at the
// locations a setting names (no SSDP multicast), and an action runs through the executor its
// service carries (SOAP to the device's control URL).
// Not part of the app.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.transport.DescriptorReader;

public class ControlPoint {
    protected final Registry registry;

    public ControlPoint(Registry registry) {
        this.registry = registry;
    }

    public Registry getRegistry() {
        return registry;
    }

    /** Runs the action on the renderer (synchronously here). */
    public void execute(ActionCallback callback) {
        callback.setControlPoint(this);
        callback.run();
    }

    /**
     * Setting that stands for the network a search reaches: the description locations of the
     * devices that answer (comma separated), e.g. a renderer on 127.0.0.1. No SSDP multicast.
     */
    public static final String SEARCH_LOCATIONS = "cling.search.locations";

    /**
     * A search asks renderers to announce themselves: the known devices are announced again to
     * the registry's listeners, and the devices at the setting's locations are read in the
     * background and added to the registry (which tells its listeners of each new one).
     */
    public void search() {
        registry.announceDevices();
        final String locations = System.getProperty(SEARCH_LOCATIONS, "");
        if (locations.trim().isEmpty()) return;
        Thread thread = new Thread(() -> {
            for (String location : locations.split(",")) {
                if (location.trim().isEmpty()) continue;
                try {
                    registry.addDevice(DescriptorReader.read(location.trim()));
                } catch (Exception e) {
                    // No answer from that location: nothing is found there.
                }
            }
        }, "cling-search");
        thread.setDaemon(true);
        thread.start();
    }
}
