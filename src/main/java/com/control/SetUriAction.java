package com.control;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

/**
 * AVTransport SetAVTransportURI on instance 0: the media uri with its DIDL-Lite metadata. The
 * listener gets result on success, or the failure text. Once the renderer holds the uri it is told
 * to play (result to the session's PLAY listener).
 */
public final class SetUriAction extends ActionCallback {
    public final CastAction castAction;
    public final CastListener listener;
    public final Object result;

    public SetUriAction(CastAction castAction, Service service, String uri, String metadata, CastListener listener, Object result) {
        super(new ActionInvocation(service.getAction("SetAVTransportURI")));
        this.castAction = castAction;
        this.listener = listener;
        this.result = result;
        getActionInvocation().setInput("InstanceID", "0");
        getActionInvocation().setInput("CurrentURI", uri);
        getActionInvocation().setInput("CurrentURIMetaData", metadata);
    }

    @Override
    public final void success(ActionInvocation invocation) {
        if (listener != null) listener.onSuccess(result);
        castAction.send("Play", CastProtocol.PLAY, null, "Speed", "1");
    }

    @Override
    public final void failure(ActionInvocation invocation, String defaultMsg) {
        if (listener != null) listener.onError(defaultMsg);
    }
}
