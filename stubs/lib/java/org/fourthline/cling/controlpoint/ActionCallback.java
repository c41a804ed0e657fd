// Stand-in for Cling (org.fourthline.cling, not served): only the members the app and its DLNA glue
// call. Its network part is unicast HTTP only: a search reads the device descriptions at the
// locations a setting names (no SSDP multicast), and an action runs through the executor its
// service carries (SOAP to the device's control URL).
// Not part of the app.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class ActionCallback implements Runnable {
    protected final ActionInvocation actionInvocation;
    protected ControlPoint controlPoint;

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    public void setControlPoint(ControlPoint controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public void run() {
        Service service = actionInvocation.getAction().getService();
        Service.Executor executor = service.getExecutor();
        if (executor == null) {
            failure(actionInvocation, "Renderer not reachable: " + service.getServiceType());
            return;
        }
        try {
            executor.execute(actionInvocation);
            success(actionInvocation);
        } catch (Exception e) {
            failure(actionInvocation, String.valueOf(e.getMessage()));
        }
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, String defaultMsg);
}
