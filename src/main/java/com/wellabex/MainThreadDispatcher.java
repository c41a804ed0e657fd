/*
 * Lazily creates one shared dispatcher and posts runnables to the main thread through its
 * executor's Handler.
 */
package com.wellabex;

import android.os.Looper;

import com.calsato.AdapterDataSetter;

public final class MainThreadDispatcher extends AdapterDataSetter
{
    public static volatile MainThreadDispatcher instance;
    public final MainExecutor mainExecutor = new MainExecutor();

    public static MainThreadDispatcher getInstance()
    {
        // Double-checked locking on the volatile field, so only the first calls synchronize.
        if (instance != null)
        {
            return instance;
        }
        synchronized (MainThreadDispatcher.class)
        {
            if (instance == null)
            {
                instance = new MainThreadDispatcher();
            }
        }
        return instance;
    }

    public final void post(Runnable runnable)
    {
        MainExecutor executor = this.mainExecutor;
        // The main-thread handler is created lazily on first use
        if (executor.mainHandler == null)
        {
            synchronized (executor.lock)
            {
                if (executor.mainHandler == null)
                {
                    executor.mainHandler = MainExecutor.createMainHandler(Looper.getMainLooper());
                }
            }
        }
        // The runnable is queued on the main looper rather than run inline, even when called from
        // the main thread.
        executor.mainHandler.post(runnable);
    }
}
