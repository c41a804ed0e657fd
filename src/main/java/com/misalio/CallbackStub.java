package com.misalio;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/** Main-thread handler of a {@link BrowserConnector}'s service replies; holds the connector weakly. */
public final class CallbackStub extends Handler {
    public final WeakReference<BrowserConnector> connector;

    public CallbackStub(BrowserConnector connector) {
        super(Looper.getMainLooper());
        this.connector = new WeakReference<>(connector);
    }
}
