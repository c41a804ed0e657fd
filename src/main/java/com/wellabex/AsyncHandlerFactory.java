package com.wellabex;

import android.os.Handler;
import android.os.Looper;

/** API 28+ side of {@link MainExecutor#createMainHandler}: the platform's async handler. */
public final class AsyncHandlerFactory {
    private AsyncHandlerFactory() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
