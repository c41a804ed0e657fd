/*
 * Once a remote proxy is present, notifyConnected releases any held controller and sends
 * transaction code 1 carrying the parcel's token plus an int 0. A RemoteException is logged rather
 * than thrown. It then posts a StatusResult of 3 to the session state's holder through a
 * ResultCallback.
 */
package com.gardelia.messaging;

import android.os.Parcel;
import android.os.RemoteException;

import com.internal.Flags;
import com.internal.ResultCallback;
import com.internal.SessionState;
import com.jallevan.RemoteProxy;
import com.priledor.StatusResult;
import com.media.ControllerHandle;
import com.viewmodel.LazyViewModel;

public final class ConnectionNotifier {
    public final SessionContext context;

    public ConnectionNotifier(SessionContext context) {
        this.context = context;
    }

    public final void notifyConnected() {
        // Without a proxy nothing runs at all, not even the status callback.
        if (this.context.proxy != null) {
            try {
                ControllerHandle controller = this.context.controller;
                if (controller != null) {
                    controller.release();
                }
                RemoteProxy sessionManagerProxy = (SessionManagerProxy) this.context.proxy;
                Parcel newParcelWithToken = sessionManagerProxy.newParcelWithToken();
                int flags = Flags.value;
                newParcelWithToken.writeInt(0);
                // The parcel holds the token written by newParcelWithToken followed by the single
                // int 0.
                sessionManagerProxy.transactVoid(newParcelWithToken, 1);
            } catch (RemoteException e) {
                SessionContext.logger.error(e, "Unable to call %s on %s.", "onConnected", SessionManagerService.class.getSimpleName());
            }
            // This is reached even after a logged RemoteException, so the holder still receives
            // status 3.
            SessionState state = this.context.state;
            if (state != null) {
                StatusResult statusResult = new StatusResult(3);
                ResultCallback callback = new ResultCallback(statusResult);
                LazyViewModel.bind(state.holder, callback);
            }
        }
    }
}
