package com.zalvilix;

import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.ThreadFactory;

/**
 * A {@link ThreadFactory} that creates threads with the given name. When {@code priority}
 * is 0 the thread is created through {@link Util}, when it is 1 the thread gets the
 * maximum priority.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final String threadName;
    public final int priority;


    public NamedThreadFactory(String threadName,int p) {
        this.priority = p;
        this.threadName = threadName;
    }


    @Override
    public Thread newThread(Runnable runnable) {
        // Any priority value other than 0 or 1 gives a plain named thread with the default
        // priority.
        switch (this.priority) {
            case 0:
                return new Thread(runnable, this.threadName);
            case 1:
                Thread t = new Thread(runnable, this.threadName);
                // Priority 10 is the highest value Thread accepts.
                t.setPriority(10);// Thread.MAX_PRIORITY
                return t;
        }
        return new Thread(runnable, this.threadName);
    }
}
