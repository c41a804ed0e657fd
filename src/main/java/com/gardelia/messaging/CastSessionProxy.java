/*
 * Wraps a binder for a session interface, passing binder, remote class name and protocol version
 * to RemoteProxy.
 */
package com.gardelia.messaging;

import android.os.IBinder;

import com.jallevan.RemoteProxy;

public final class CastSessionProxy extends RemoteProxy {
    public CastSessionProxy(IBinder iBinder, String remoteClassName, int protocolVersion) {
        super(iBinder, remoteClassName, protocolVersion);
    }
}
