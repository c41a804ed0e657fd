/*
 * Binder proxy for the telemetry service that adds nothing to RemoteProxy beyond forwarding its
 * constructor arguments.
 */
package com.lanberio;

import android.os.IBinder;

import com.jallevan.RemoteProxy;

public final class TelemetryServiceProxy extends RemoteProxy {
    public TelemetryServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
