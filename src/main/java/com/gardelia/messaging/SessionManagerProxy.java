/*
 * Binder proxy for the session manager that also satisfies SessionManagerService, forwarding
 * binder, remote class name and protocol version to RemoteProxy.
 */
package com.gardelia.messaging;

import android.os.IBinder;

import com.jallevan.RemoteProxy;

public final class SessionManagerProxy extends RemoteProxy implements SessionManagerService {
    public SessionManagerProxy(IBinder iBinder, String remoteClassName, int protocolVersion) {
        super(iBinder, remoteClassName, protocolVersion);
    }
}
