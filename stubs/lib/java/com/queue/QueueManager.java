// Stand-in for the Cast framework's MediaQueue as com.gardelia.controls.QueueItemCache and QueueFetchCallback use it: the ids evicted from its cache, the ids waiting to be fetched, the fetch in flight and the task that starts the next one.
package com.queue;

import android.os.Looper;

import com.internal.CastLogger;
import com.jallevan.MainHandler;
import com.prinolix.popup.DelayedTask;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class QueueManager {
    public final ArrayList<Integer> evictedItemIds = new ArrayList<>();
    public final ArrayDeque<Integer> fetchQueue = new ArrayDeque<>(20);
    public final CastLogger logger = new CastLogger("MediaQueue", null);
    public final MainHandler handler = new MainHandler(Looper.getMainLooper());
    /** The item-id fetch and the item fetch in flight (null when none is). */
    public Object itemIdsRequest;
    public Object itemsRequest;
    /** Starts the next fetch of the ids in fetchQueue; set by whoever runs the queue. */
    public DelayedTask fetchTask;
}
