// Stand-in for the Cast framework's analytics transport: the request stats waiting to be sent, and the callback told of each.
package com.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Transport {
    public Object actionCallback;
    public final List<QueueEntry> pending = new CopyOnWriteArrayList<>();
}
