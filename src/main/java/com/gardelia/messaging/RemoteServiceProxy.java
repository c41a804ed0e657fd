/*
 * Joins the remote proxy base with the callback interface, passing the binder, service name and
 * version straight to the superclass constructor.
 */
package com.gardelia.messaging;

import android.os.IBinder;

import com.jallevan.RemoteProxy;

public final class RemoteServiceProxy extends RemoteProxy implements CastCallbackInterface {
    public RemoteServiceProxy(IBinder binder, String serviceName, int version) {
        super(binder, serviceName, version);
    }
}
