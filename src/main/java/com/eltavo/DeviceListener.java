/*
 * Receives device controller callbacks for one RemoteDisplaySession and routes each one into it.
 * Request outcomes go to RemoteDisplaySession.completeRequest by request id, and errors go to
 * failPendingRequest. Most status and message events are posted as runnables to the session's
 * handler instead of being handled inside the callback. A successful application connection
 * completes the session's pending connection listener while holding connectionLock.
 */
package com.eltavo;

import com.gardelia.internal.ApplicationConnectionResult;
import com.castinternal.ControllerListenerStub;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.common.api.Status;
import com.dortara.PairRunnable;
import com.runnables.ArgRunnable;
import com.calsato.StatusListener;

public final class DeviceListener
extends ControllerListenerStub {
    /**
     * The session that every callback reads or updates; it is fixed at construction.
     */
    public final RemoteDisplaySession device;

    public DeviceListener(RemoteDisplaySession remoteDisplaySession) {
        this.device = remoteDisplaySession;
    }

    @Override
    public final void onRequestSucceeded(long l) {
        // A status of 0 reports success; onRequestFailed uses the same path with its error code
        // instead.
        RemoteDisplaySession.completeRequest(this.device, l, 0);
    }

    @Override
    public final void onStandbyChanged(int n) {
        // The last argument picks the event kind: 3 here, 0 for application disconnect, 2 for
        // disconnect and 1 for suspension.
        RemoteDisplaySession.getHandler(this.device).post(new ListenerEventRunnable(this, n, 3));
    }

    @Override
    public final void onDeviceStatusChanged(zzab deviceStatus) {
        RemoteDisplaySession.getHandler(this.device).post(new ArgRunnable(this, 9, deviceStatus, false));
    }

    @Override
    public final void onApplicationDisconnected(int n) {
        RemoteDisplaySession.getHandler(this.device).post(new ListenerEventRunnable(this, n, 0));
    }

    @Override
    public final void onTextMessageReceived(String string2, String string3) {
        RemoteDisplaySession.logger.debug("Receive (type=text, ns=%s) %s", string2, string3);
        RemoteDisplaySession.getHandler(this.device).post(new PairRunnable(this, string2, string3, 1));
    }

    @Override
    public final void onApplicationConnectionFailure(int n) {
        RemoteDisplaySession.failPendingRequest(this.device, n);
    }

    @Override
    public final void onDisconnected(int n) {
        // The pending request is failed first; the disconnect event is posted only when the
        // session has a listener.
        RemoteDisplaySession.failPendingRequest(this.device, n);
        if (this.device.listener != null) {
            RemoteDisplaySession.getHandler(this.device).post(new ListenerEventRunnable(this, n, 2));
        }
    }

    @Override
    public final void onBinaryMessageReceived(String string2, byte[] byArray) {
        // Binary messages are only logged with their namespace and length and are never delivered.
        RemoteDisplaySession.logger.debug("IGNORING: Receive (type=binary, ns=%s) <%d bytes>", string2, byArray.length);
    }

    @Override
    public final void onConnectionSuspended(int n) {
        RemoteDisplaySession.getHandler(this.device).post(new ListenerEventRunnable(this, n, 1));
    }

    @Override
    public final void onRequestFailed(int n, long l) {
        RemoteDisplaySession.completeRequest(this.device, l, n);
    }

    @Override
    public final void onConnectionResult(int n) {
        this.device.handleConnectionResult(n);
    }

    @Override
    public final void onApplicationConnected(ApplicationMetadata applicationMetadata, String sessionId, String string2, boolean bl) {
        RemoteDisplaySession device = this.device;
        device.applicationMetadata = applicationMetadata;
        device.sessionId = sessionId;
        // A Status code of 0 marks the result as successful.
        ApplicationConnectionResult result = new ApplicationConnectionResult(new Status(0, null, null, null), applicationMetadata, sessionId, string2, bl);
        // Reading and clearing pendingConnection under connectionLock means a second connect
        // callback finds null and completes nothing.
        synchronized (device.connectionLock) {
            StatusListener pendingConnection = device.pendingConnection;
            if (pendingConnection != null) {
                pendingConnection.complete(result);
            }
            device.pendingConnection = null;
        }
    }

    @Override
    public final void onApplicationStatusChanged(zza applicationStatus) {
        RemoteDisplaySession.getHandler(this.device).post(new ArgRunnable(this, 10, applicationStatus, false));
    }

    @Override
    public final void onStatusReceived() {
        RemoteDisplaySession.logger.debug("Deprecated callback: \"onStatusReceived\"");
    }

    @Override
    public final void onApplicationStopFailure(int n) {
        RemoteDisplaySession.failPendingRequest(this.device, n);
    }
}
