// Stand-in for Cling (org.fourthline.cling, not served): only the members the app and its DLNA glue
// call. Its network part is unicast HTTP only: a search reads the device descriptions at the
// locations a setting names (no SSDP multicast), and an action runs through the executor its
// service carries (SOAP to the device's control URL).
// Not part of the app.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.types.ServiceType;

public class Service {
    /** What carries an invocation to the renderer (the device side of the stand-in). */
    public interface Executor {
        void execute(ActionInvocation invocation) throws Exception;
    }

    private final ServiceType serviceType;
    private final Action[] actions;
    private final Executor executor;
    private Device device;

    public Service(ServiceType serviceType, Executor executor, Action... actions) {
        this.serviceType = serviceType;
        this.executor = executor;
        this.actions = actions;
        for (Action action : actions) action.setService(this);
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Device getDevice() {
        return device;
    }

    void setDevice(Device device) {
        this.device = device;
    }

    public Action getAction(String name) {
        for (Action action : actions) {
            if (action.getName().equals(name)) return action;
        }
        return null;
    }
}
