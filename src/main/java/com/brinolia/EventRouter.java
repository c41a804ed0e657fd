/*
 * Groups the collaborators that EventTask's kind-0 branch uses: the backend registry resolves a
 * name, and the queue receives the resulting task. All fields are final and are set only by the
 * constructor.
 */
package com.brinolia;

import com.common.CloseableSource;
import com.registry.BoolCallback;
import com.schedule.EventScheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Holds the collaborators used when scheduling events.
 */
public final class EventRouter implements EventSink {

    /**
     * Named after EventScheduler, and read directly by EventTask for its warnings.
     */
    public static final Logger log = Logger.getLogger(EventScheduler.class.getName());

    public final Executor executor;

    public final BoolCallback backend;

    public final com.support.EventHook listener;

    public final CloseableSource sessionFactory;

    public final com.queue.WorkQueue queue;

    public EventRouter(Executor executor, BoolCallback backend, com.support.EventHook listener, CloseableSource sessionFactory, com.queue.WorkQueue queue) {
        this.executor = executor;
        this.backend = backend;
        this.listener = listener;
        this.sessionFactory = sessionFactory;
        this.queue = queue;
    }

}
