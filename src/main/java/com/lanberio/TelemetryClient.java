/*
 * Client for the telemetry binder service on the kMR base. Its overrides return fixed values: the
 * API feature list, true, a fixed int, an empty bundle and two service name strings. One of those
 * strings is the descriptor that iCX uses to wrap a raw IBinder into a TelemetryServiceProxy.
 */
package com.lanberio;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.dalnetor.ApiClientConnection;
import com.client.ClientSettings;
import com.features.Features;
import com.google.android.gms.common.Feature;
import okhttp3.Request;

public final class TelemetryClient extends com.google.android.gms.common.internal.kMR {
    public final ClientSettings clientSettings;

    public TelemetryClient(Context context, Looper looper, Request connectionConfig, ClientSettings clientSettings, ApiClientConnection apiClientConnection, ApiClientConnection apiClientConnection2) {
        super(context, looper, 270, connectionConfig, apiClientConnection, apiClientConnection2);
        this.clientSettings = clientSettings;
    }

    @Override
    public final Feature[] O2w() {
        return Features.API_FEATURES;
    }

    @Override
    public final boolean QtN() {
        return true;
    }

    @Override
    public final int SM7() {
        return 203400000;
    }

    @Override
    public final Bundle TF4() {
        // Calling getClass() makes null settings fail here with NullPointerException; the bundle
        // returned is always empty.
        this.clientSettings.getClass();
        return new Bundle();
    }

    @Override
    public final String a67() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final IInterface iCX(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // queryLocalInterface only finds an object registered in this process; if it is already
        // this proxy type it is reused, otherwise a new proxy with protocol version 1 wraps the
        // binder.
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

    @Override
    public final String waw() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
