/*
 * Wraps a binder for the discovery interface, passing binder, remote class name and protocol
 * version to RemoteProxy.
 */
package com.gardelia.messaging;

import android.os.IBinder;

import com.jallevan.RemoteProxy;

public final class CastDiscoveryProxy extends RemoteProxy {
    public CastDiscoveryProxy(IBinder iBinder, String remoteClassName, int protocolVersion) {
        super(iBinder, remoteClassName, protocolVersion);
    }
}
