// Stand-in for the Cast framework's media client callbacks list: the queue operations told of channel events.
package com.registry;

import com.gardelia.messaging.QueueOperation;

import java.util.concurrent.CopyOnWriteArrayList;

public final class OperationRegistry {
    public final CopyOnWriteArrayList<QueueOperation> operations = new CopyOnWriteArrayList<>();
}
