/*
 * Wraps two client calls chosen by an integer mode and shared as the STOP (0) and START (1)
 * constants. Each run gets a CastDeviceClient and a StatusListener, calls the controller proxy,
 * and completes the listener right away without waiting for any reply.
 */
package com.eltavo;

import com.binder.BaseProxy;
import com.castinternal.CastDeviceClient;
import com.gardelia.internal.CastDeviceControllerProxy;
import com.castinternal.CastLogger;
import com.functional.ClientCall;
import com.calsato.StatusListener;

public final class ResultAction implements ClientCall {
    public static final ResultAction STOP = new ResultAction(0);
    public static final ResultAction START = new ResultAction(1);
    public final int mode;

    public ResultAction(int n) {
        this.mode = n;
    }

    @Override
    public final void accept(Object object, Object object2) {
        int mode = this.mode;
        com.google.android.gms.common.internal.kMR client = (CastDeviceClient)object;
        StatusListener statusListener = (StatusListener)object2;
        switch (mode) {
            // Mode 0 asks the proxy for status and completes the listener with null.
            case 0: {
                CastLogger logger = RemoteDisplaySession.logger;
                ((CastDeviceControllerProxy)client.OAh()).requestStatus();
                statusListener.complete(null);
                return;
            }
            // Any mode other than 0 takes this branch, so it is not limited to START.
            default: {
                CastLogger logger = RemoteDisplaySession.logger;
                BaseProxy proxy = (CastDeviceControllerProxy)client.OAh();
                // One-way transaction with code 19.
                proxy.transactOneway(proxy.newParcelWithToken(), 19);
                // The listener receives Boolean.TRUE as soon as the one-way call is sent.
                statusListener.complete(Boolean.TRUE);
                return;
            }
        }
    }
}
