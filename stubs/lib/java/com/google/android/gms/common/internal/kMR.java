// Stand-in for Play services' BaseGmsClient under the name the Google Cast pieces call it by: binds the service waw() names and keeps the interface iCX() makes of its binder.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.api.ConnectionFailureListener;
import com.api.ConnectionListener;
import com.config.ConnectionConfig;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;

public abstract class kMR implements ServiceConnection {
    public final Context context;
    public final Looper looper;
    public final int clientId;
    public final ConnectionConfig config;
    private final ConnectionListener connectionListener;
    private final ConnectionFailureListener failureListener;
    private IInterface service;
    private boolean bound;

    protected kMR(Context context, Looper looper, int clientId, ConnectionConfig config,
            ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.clientId = clientId;
        this.config = config;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    /** The features the service must offer. */
    public abstract Feature[] O2w();

    /** The least service version this client works with. */
    public abstract int SM7();

    /** The service interface's descriptor. */
    public abstract String a67();

    /** The service interface over the bound binder. */
    public abstract IInterface iCX(IBinder binder);

    /** The intent action that binds the service. */
    public abstract String waw();

    /** Binds the service: Play services' package, action waw(). */
    public void connect() {
        Intent intent = new Intent(waw()).setPackage("com.google.android.gms");
        boolean ok = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        synchronized (this) {
            bound = ok;
        }
        if (!ok && failureListener != null) {
            failureListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        }
    }

    public void disconnect() {
        boolean wasBound;
        synchronized (this) {
            wasBound = bound;
            bound = false;
            service = null;
        }
        if (wasBound) {
            context.unbindService(this);
        }
    }

    public synchronized boolean isConnected() {
        return service != null;
    }

    /** The connected service's interface; throws while not connected. */
    public final synchronized IInterface OAh() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (this) {
            service = iCX(binder);
        }
        if (connectionListener != null) {
            connectionListener.onConnected(null);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (this) {
            service = null;
        }
        if (connectionListener != null) {
            connectionListener.onConnectionSuspended(1);
        }
    }
}
