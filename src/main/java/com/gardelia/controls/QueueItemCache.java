package com.gardelia.controls;

import android.util.LruCache;

import com.google.android.gms.cast.MediaQueueItem;
import com.queue.QueueManager;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * LRU cache of queue items.
 */
public final class QueueItemCache extends LruCache<Integer, MediaQueueItem> {

    public final QueueManager adapter;

    public QueueItemCache(final QueueManager adapter) {
        // Holds at most 20 items; older ones are evicted past that.
        super(20);
        this.adapter = adapter;
    }

    /**
     * When an item is evicted, its id is added to the queue's list of evicted item ids.
     */
    @Override
    public final void entryRemoved(final boolean evicted, final Integer key, final MediaQueueItem oldValue, final MediaQueueItem newValue) {
        if (!evicted) {
            return;
        }
        final QueueManager arrayAdapter = this.adapter;
        Intrinsics.checkNotNull((ArrayList<Integer>) arrayAdapter.evictedItemIds);
        ((ArrayList<Integer>) arrayAdapter.evictedItemIds).add(key);
    }
}
