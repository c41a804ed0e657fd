// Stand-in for the Cast framework's MediaQueue as com.gardelia.messaging.QueueOperation keeps it: the item ids in order, each id's index, the cached items and the ids waiting for their items.
package com.queue;

import android.util.SparseIntArray;

import com.gardelia.controls.QueueItemCache;
import com.util.LogHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class QueueState extends QueueManager implements QueueTask {
    public List<Integer> itemIds = new ArrayList<>();
    public final SparseIntArray indexMap = new SparseIntArray();
    public final ArrayList<Integer> pendingIds = new ArrayList<>();
    public final QueueItemCache cache = new QueueItemCache(this);
    /** The queue's callbacks (none is registered here). */
    public final Set<Object> listeners = new HashSet<>();
    public final LogHelper logger = new LogHelper("MediaQueue");
    /** How many changes are open (beginChange without its endChange). */
    public int openChanges;

    /** Rebuilds each id's index from itemIds. */
    public static void notifyQueueChanged(QueueState queue) {
        queue.indexMap.clear();
        for (int i = 0; i < queue.itemIds.size(); i++) {
            queue.indexMap.put(queue.itemIds.get(i), i);
        }
    }

    /** Drops the waiting ids that are no longer in the queue. */
    public static void trimCache(QueueState queue) {
        queue.pendingIds.retainAll(queue.itemIds);
    }

    public void beginChange() {
        openChanges++;
    }

    public void endChange() {
        openChanges--;
    }

    /** The queue is out of step: everything known is dropped and the item ids are fetched again. */
    public void invalidate() {
        beginChange();
        cache.evictAll();
        itemIds = new ArrayList<>();
        indexMap.clear();
        pendingIds.clear();
        endChange();
        refetch();
    }

    /** Asks again for the items of the ids not in the cache. */
    public void refresh() {
        for (Integer id : itemIds) {
            if (cache.get(id) == null && !fetchQueue.contains(id)) {
                fetchQueue.add(id);
            }
        }
    }

    @Override
    public void refetch() {
        itemIdsRequest = null;
        refresh();
    }
}
