// Stand-in for Cling (org.fourthline.cling, not served): only the members the app and its DLNA glue
// call. No network engine: a renderer is a device, so devices reach the registry only when something
// adds them (registry.addDevice), and an action runs through the executor its service carries.
// Not part of the app.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.registry.Registry;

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
     * A search asks renderers to announce themselves; with no network engine the known devices
     * are announced again to the registry's listeners.
     */
    public void search() {
        registry.announceDevices();
    }
}
