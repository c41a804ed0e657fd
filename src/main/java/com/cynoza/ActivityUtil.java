/*
 * Runs a Kotlin action on the Android main thread, calling it at once when already there and
 * otherwise posting it via one shared main-looper Handler.
 */
package com.cynoza;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jalbelia.RunnableAdapter;
import kotlin.jvm.functions.Function0;

public abstract class ActivityUtil {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final void runOnMainThread(Context context, Function0 action) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            action.invoke();
        } else {
            mainHandler.post(new RunnableAdapter(action, 1));
        }
    }
}
