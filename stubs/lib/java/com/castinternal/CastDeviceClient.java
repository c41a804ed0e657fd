// Stand-in for the Cast remote-display client: a Play-services client (com.google.android.gms.common.internal.kMR) of the cast device controller.
package com.castinternal;

import android.content.Context;
import android.os.Looper;

import com.api.ConnectionFailureListener;
import com.api.ConnectionListener;
import com.config.ConnectionConfig;
import com.google.android.gms.common.internal.kMR;

public abstract class CastDeviceClient extends kMR {
    protected CastDeviceClient(Context context, Looper looper, int clientId, ConnectionConfig config,
            ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        super(context, looper, clientId, config, connectionListener, failureListener);
    }
}
