// Stand-in for the Cast SDK's ICastService proxy: the binder calls of com.jallevan.RemoteProxy on the cast service.
package com.gardelia.internal;

import android.os.IBinder;

import com.jallevan.RemoteProxy;

public class ActionCallback extends RemoteProxy {
    public ActionCallback(IBinder remote, String descriptor, int protocolVersion) {
        super(remote, descriptor, protocolVersion);
    }
}
