/*
 * Delivers a user-token payload to the page in two hops. Type 0 schedules a type-1 copy of itself
 * on the main looper. Type 1 turns the payload into a script literal and calls the page's
 * asynCallbackIndex with the 'UserToken' key.
 */
package com.vellarel;

import android.os.Handler;
import android.os.Looper;

public final class CallbackRunnable implements Runnable {
    public final int type;
    public final JsBridge bridge;
    public final Object payload;

    public CallbackRunnable(JsBridge bridge, Object value, int type) {
        this.type = type;
        this.bridge = bridge;
        this.payload = value;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                JsBridge bridge = this.bridge;
                // A new instance with the same bridge and payload is posted rather than run
                // inline, so the script call happens on a later turn of the main thread.
                new Handler(Looper.getMainLooper()).post(new CallbackRunnable(bridge, payload, 1));
                return;
            default:
                JsBridge bridge2 = this.bridge;
                String jsLiteral = JsBridge.toJsLiteral(payload);
                bridge2.webView.evaluateJavascript("javascript:asynCallbackIndex('UserToken'," + jsLiteral + ")", new NoOpValueCallback());
                return;
        }
    }
}
