/*
 * Thin RemoteProxy subclass that passes the binder, name and protocol version straight to its
 * superclass.
 */
package com.gardelia.controls;

import android.os.IBinder;

import com.jallevan.RemoteProxy;

public final class CastRemoteChannel extends RemoteProxy {
    public CastRemoteChannel(final IBinder b, final String name, final int protocolVersion) {
        super(b, name, protocolVersion);
    }
}
