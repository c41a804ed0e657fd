package com.control;

import java.util.Collections;
import java.util.Map;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

/**
 * A renderer service (null when the device lacks it), the control point that sends its actions,
 * and the session's result listeners by CastProtocol name.
 */
public final class CastAction {
    public final Service service;
    public final ControlPoint controlPoint;
    public final Map<String, CastListener> listeners;

    public CastAction(Service service, ControlPoint controlPoint) {
        this(service, controlPoint, Collections.<String, CastListener>emptyMap());
    }

    public CastAction(Service service, ControlPoint controlPoint, Map<String, CastListener> listeners) {
        this.service = service;
        this.controlPoint = controlPoint;
        this.listeners = listeners;
    }

    /**
     * Sends one AVTransport action on instance 0 with these inputs (name, value pairs); its result
     * goes to the listener of that protocol: result on success, or the failure text. An action the
     * service lacks sends nothing.
     */
    public final void send(String action, CastProtocol protocol, final Object result, String... inputs) {
        if (service == null || service.getAction(action) == null) return;
        final CastListener listener = listeners.get(protocol.name());
        ActionInvocation invocation = new ActionInvocation(service.getAction(action));
        invocation.setInput("InstanceID", "0");
        for (int i = 0; i + 1 < inputs.length; i += 2) invocation.setInput(inputs[i], inputs[i + 1]);
        controlPoint.execute(new ActionCallback(invocation) {
            @Override
            public void success(ActionInvocation invocation) {
                if (listener != null) listener.onSuccess(result);
            }

            @Override
            public void failure(ActionInvocation invocation, String defaultMsg) {
                if (listener != null) listener.onError(defaultMsg);
            }
        });
    }
}
