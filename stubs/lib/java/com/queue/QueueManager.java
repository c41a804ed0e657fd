// Stand-in for the Cast framework's MediaQueue as com.gardelia.controls.QueueItemCache uses it: the ids of items evicted from its cache.
package com.queue;

import java.util.ArrayList;

public final class QueueManager {
    public final ArrayList<Integer> evictedItemIds = new ArrayList<>();
}
