/*
 * Receives the script result of evaluateJavascript from CallbackRunnable and discards it.
 */
package com.vellarel;

import android.webkit.ValueCallback;

public final class NoOpValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        String result = (String) value;
        // The evaluation result is ignored.
    }
}
