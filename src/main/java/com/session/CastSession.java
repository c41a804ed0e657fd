package com.session;

import com.control.CastAction;
import com.control.CastListener;
import com.control.CastProtocol;
import com.evdelix.UpnpManager;
import com.service.ServiceHolder;

import java.util.Map;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;

/**
 * Casting to one renderer: its AVTransport service, and the result listeners registered by name
 * for each CastProtocol action.
 */
public final class CastSession {
    public final Device device;
    public final ServiceHolder serviceHolder;
    public final Map<String, CastListener> listeners;
    public boolean released;

    public CastSession(ControlPoint controlPoint, Device device, Map<String, CastListener> listeners) {
        this.device = device;
        this.listeners = listeners;
        this.serviceHolder = new ServiceHolder(new CastAction(device.findService(UpnpManager.avTransportType), controlPoint));
    }

    public final CastListener getListener(CastProtocol protocol) {
        return listeners.get(protocol.name());
    }

    /** Stops playback on the renderer (result to the STOP listener) and ends the session. */
    public final void release() {
        if (released) return;
        released = true;
        CastAction action = serviceHolder.action;
        if (action.service == null || action.service.getAction("Stop") == null) return;
        final CastListener listener = getListener(CastProtocol.STOP);
        ActionInvocation invocation = new ActionInvocation(action.service.getAction("Stop"));
        invocation.setInput("InstanceID", "0");
        action.controlPoint.execute(new ActionCallback(invocation) {
            @Override
            public void success(ActionInvocation invocation) {
                if (listener != null) listener.onSuccess(null);
            }

            @Override
            public void failure(ActionInvocation invocation, String defaultMsg) {
                if (listener != null) listener.onError(defaultMsg);
            }
        });
    }

    /** The renderer is gone: the session ends without sending anything. */
    public final void disconnect() {
        released = true;
    }
}
