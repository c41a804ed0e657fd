/*
 * Holds a four-thread worker pool and a lazily created main-thread Handler, which it builds as
 * asynchronous where the platform allows.
 */
package com.wellabex;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.calsato.AdapterDataSetter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainExecutor extends AdapterDataSetter
{
    public final ExecutorService executor;
    public final Object lock;
    /**
     * Volatile, with lock guarding creation, so callers can read it without locking and it is
     * created only once.
     */
    public volatile Handler mainHandler;

    public MainExecutor()
    {
        super();
        this.lock = new Object();
        this.executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory());
    }

    public static Handler createMainHandler(Looper looper)
    {
        // Asynchronous handlers post messages that synchronization barriers do not hold back; any
        // failed reflective call falls back to an ordinary Handler.
        if (Build.VERSION.SDK_INT >= 28)
        {
            return AsyncHandlerFactory.createAsync(looper);
        }
        else
        {
            try
            {
                // Below API 28 the async Handler constructor is hidden, so it is reached by reflection
                Constructor<?> ctor = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE});
                return (Handler) ctor.newInstance(new Object[]{looper, null, Boolean.TRUE});
            }
            catch (IllegalAccessException | InstantiationException | NoSuchMethodException e)
            {
                return new Handler(looper);
            }
            catch (InvocationTargetException e)
            {
                return new Handler(looper);
            }
        }
    }
}
