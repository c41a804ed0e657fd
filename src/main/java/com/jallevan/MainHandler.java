/*
 * Handler subclass whose constructors attach it to a supplied looper, optionally with a callback
 * for incoming messages.
 */
package com.jallevan;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler(Looper looper, int i) {
        super(looper);
        switch (i) {
            case 1:
                Looper.getMainLooper();
                return;
            case 2:
                Looper.getMainLooper();
                return;
            default:
                Looper.getMainLooper();
                return;
        }
    }

    public MainHandler(Looper looper) {
        super(looper);
    }

    public MainHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    /**
     * Uses Handler's default constructor, which binds to the calling thread's looper and throws if
     * that thread has none.
     */
    public MainHandler() {
    }
}
