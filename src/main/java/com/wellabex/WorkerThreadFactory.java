package com.wellabex;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the worker threads of {@link MainExecutor}'s pool "io_worker_1", "io_worker_2", ... */
public final class WorkerThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger(0);

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "io_worker_" + count.incrementAndGet());
    }
}
