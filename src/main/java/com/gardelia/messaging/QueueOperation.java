/*
 * Applies queue and session events to a target object, with behaviour chosen by an operation type
 * fixed at construction. Type 0 treats the target as a SessionContext and queues timing statistics
 * on its transport. Type 2 treats it as a QueueState and keeps its itemIds list, id-to-index map
 * and item cache in step with insert, update, reorder and remove events, wrapping list edits in
 * beginChange and endChange. Most methods call invalidate and stop when an id is missing from the
 * index map. For other types every method returns without effect.
 */
package com.gardelia.messaging;

import android.util.Log;
import android.util.SparseIntArray;

import com.google.android.gms.cast.MediaQueueItem;
import com.gardelia.internal2.NamedStats;
import com.internal.QueueEntry;
import com.internal.SessionState;
import com.internal.Transport;
import com.gardelia.controls.QueueItemCache;
import com.queue.QueueState;
import com.util.ListUtils;
import com.util.LogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class QueueOperation {
    /**
     * Selects the branch in each switch: 0 expects a SessionContext target and 2 a QueueState, and
     * a mismatched target fails with ClassCastException at the first cast.
     */
    public final int operationType;
    public final Object target;

    public QueueOperation(Object target, int operationType) {
        this.operationType = operationType;
        this.target = target;
    }

    /**
     * These lifecycle and pre/post hooks do nothing for any operation type; all work happens in
     * the switch-based methods below.
     */
    public final void onStart() {
    }

    public final void onStop() {
    }

    public final void onDestroy() {
    }

    public final void notifyChanged() {
    }

    public final void invalidate() {
    }

    public final void onCleared() {
    }

    public final void onPreInsert(int[] itemIds) {
    }

    public final void onPostInsert(int[] itemIds) {
    }

    public final void onPreRemove(int index, int[] itemIds) {
    }

    public final void onPreMove(int[] itemIds) {
    }

    public final void onPreReorder(ArrayList existingOrder, ArrayList newOrder, int insertBeforeItemId) {
    }

    public final void onRequestDone(String name, long endTime, int count, long totalNanos, long startTime) {
    }

    public final void onPostLoad(MediaQueueItem[] items) {
    }

    /**
     * Packs the name and timing values into a NamedStats record, wraps it in a QueueEntry carrying
     * the transport's actionCallback, and adds it to the transport's pending collection.
     */
    public void sendRequest(String name, long endTime, int count, long totalNanos, long startTime) {
        switch (operationType) {
            case 0:
                SessionContext sessionContext = (SessionContext) target;
                SessionState sessionState = sessionContext.state;
                // Without a session state the statistics are dropped silently.
                if (sessionState != null) {
                    Transport impl = sessionState.holder.getTransport();
                    NamedStats namedStats = new NamedStats(name);
                    namedStats.endTime = endTime;
                    namedStats.count = count;
                    namedStats.totalNanos = totalNanos;
                    namedStats.startTime = startTime;
                    QueueEntry action = new QueueEntry(namedStats);
                    action.boolCallback = impl.actionCallback;
                    impl.pending.add(action);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Stores each received item in the cache, then reports the list positions the items occupy as
     * changed; for example, items with ids 7 and 9 at indices 4 and 1 give the sorted change list
     * [1, 4].
     */
    public void cacheItems(MediaQueueItem[] items) {
        switch (operationType) {
            case 2:
                int i;
                HashSet hashSet = new HashSet();
                QueueState queueState = (QueueState) target;
                ((ArrayList) queueState.pendingIds).clear();
                // Items are cached before the index check, so when a later item is unknown,
                // earlier ones stay cached while the whole state is invalidated.
                for (i = 0; i < items.length; i++) {
                    MediaQueueItem mediaQueueItem = items[i];
                    int itemId = mediaQueueItem.BGL;
                    ((QueueItemCache) queueState.cache).put(itemId, mediaQueueItem);
                    int index = ((SparseIntArray) queueState.indexMap).get(itemId, -1);
                    if (index == -1) {
                        queueState.invalidate();
                        return;
                    }
                    hashSet.add(Integer.valueOf(index));
                }
                ArrayList arrayList = (ArrayList) queueState.pendingIds;
                i = 0;
                while (true) {
                    while (i < arrayList.size()) {
                        int index2 = ((SparseIntArray) queueState.indexMap).get(((Integer) arrayList.get(i)).intValue(), -1);
                        if (index2 != -1) {
                            hashSet.add(Integer.valueOf(index2));
                        }
                        i++;
                    }
                    arrayList.clear();
                    ArrayList arrayList2 = new ArrayList(hashSet);
                    // Positions go to dispatchChanges in ascending order, like the sorting done in
                    // the other update paths.
                    Collections.sort(arrayList2);
                    queueState.beginChange();
                    ListUtils.dispatchChanges(arrayList2);
                    // Cache trimming runs after the changes are dispatched and before endChange
                    // closes the change bracket.
                    QueueState.trimCache(queueState);
                    queueState.endChange();
                    return;
                }
        }
    }

    /**
     * An insertBeforeItemId of 0 appends at the end; otherwise the new ids go in front of that
     * item, so list [10, 20, 30] with [5] inserted before 20 finds index 1 and becomes [10, 5, 20,
     * 30].
     */
    public void insertItems(int[] itemIds, int insertBeforeItemId) {
        switch (operationType) {
            case 2:
                int index;
                if (insertBeforeItemId == 0) {
                    index = ((ArrayList) ((QueueState) target).itemIds).size();
                } else {
                    index = ((SparseIntArray) ((QueueState) target).indexMap).get(insertBeforeItemId, -1);
                    // An unknown anchor id invalidates the queue before any change bracket is
                    // opened, and itemIds is left untouched.
                    if (index == -1) {
                        ((QueueState) target).invalidate();
                        return;
                    }
                }
                ((QueueState) target).beginChange();
                ((ArrayList) ((QueueState) target).itemIds).addAll(index, ListUtils.toIntList(itemIds));
                QueueState.notifyQueueChanged((QueueState) target);
                QueueState queueState = (QueueState) target;
                synchronized ((Set) queueState.listeners) {
                    Iterator it = ((Set) queueState.listeners).iterator();
                    if (it.hasNext()) {
                        if (it.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                ((QueueState) target).endChange();
                return;
            default:
                return;
        }
    }

    /**
     * Drops each listed item from the cache and reports its current position as changed, leaving
     * itemIds and indexMap as they are.
     */
    public void updateItems(int[] itemIds) {
        switch (operationType) {
            case 2:
                ArrayList arrayList = new ArrayList();
                QueueState queueState = (QueueState) target;
                for (int i = 0; i < itemIds.length; i++) {
                    int itemId = itemIds[i];
                    ((QueueItemCache) queueState.cache).remove(itemId);
                    int index = ((SparseIntArray) queueState.indexMap).get(itemId, -1);
                    // One unknown id invalidates the queue, and cache entries removed before it
                    // stay removed.
                    if (index == -1) {
                        queueState.invalidate();
                        return;
                    }
                    arrayList.add(Integer.valueOf(index));
                }
                Collections.sort(arrayList);
                queueState.beginChange();
                ListUtils.dispatchChanges(arrayList);
                QueueState.trimCache(queueState);
                queueState.endChange();
                return;
            default:
                return;
        }
    }

    /**
     * Every id in newOrder must already be in indexMap; the stored order is then replaced
     * wholesale by existingOrder.
     */
    public void reorderItems(ArrayList existingOrder, ArrayList newOrder, int insertBeforeItemId) {
        switch (operationType) {
            case 2:
                int index;
                ArrayList arrayList = new ArrayList();
                if (insertBeforeItemId == 0) {
                    index = ((ArrayList) ((QueueState) target).itemIds).size();
                } else if (newOrder.isEmpty()) {
                    LogHelper logHelper = (LogHelper) ((QueueState) target).logger;
                    Object[] objArr = new Object[0];
                    Log.w(logHelper.tag, logHelper.format("Received a Queue Reordered message with an empty reordered items IDs list.", objArr));
                } else {
                    index = ((SparseIntArray) ((QueueState) target).indexMap).get(insertBeforeItemId, -1);
                    if (index == -1) {
                        QueueState queueState = (QueueState) target;
                        int intValue = ((Integer) newOrder.get(0)).intValue();
                        int i = ((SparseIntArray) queueState.indexMap).get(intValue, -1);
                    }
                }
                Iterator it = newOrder.iterator();
                while (it.hasNext()) {
                    index = ((Integer) it.next()).intValue();
                    int index2 = ((SparseIntArray) ((QueueState) target).indexMap).get(index, -1);
                    // A single unknown id invalidates the queue before beginChange, so itemIds
                    // keeps its old contents.
                    if (index2 == -1) {
                        ((QueueState) target).invalidate();
                        return;
                    }
                    arrayList.add(Integer.valueOf(index2));
                }
                ((QueueState) target).beginChange();
                QueueState queueState2 = (QueueState) target;
                // The caller's list object itself becomes itemIds, so later edits through either
                // reference affect both.
                queueState2.itemIds = existingOrder;
                QueueState.notifyQueueChanged(queueState2);
                QueueState queueState3 = (QueueState) target;
                synchronized ((Set) queueState3.listeners) {
                    Iterator it2 = ((Set) queueState3.listeners).iterator();
                    if (it2.hasNext()) {
                        if (it2.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                ((QueueState) target).endChange();
                return;
            default:
                return;
        }
    }

    /**
     * Resets the queue only when the new id list differs; ArrayList.equals compares element by
     * element in order, so [1, 2, 3] against [1, 3, 2] counts as a change, while an identical list
     * does nothing.
     */
    public void updateItemIds(int[] itemIds) {
        switch (operationType) {
            case 2:
                ArrayList intList = ListUtils.toIntList(itemIds);
                QueueState queueState = (QueueState) target;
                if (!((ArrayList) queueState.itemIds).equals(intList)) {
                    queueState.beginChange();
                    ((QueueItemCache) queueState.cache).evictAll();
                    ((ArrayList) queueState.pendingIds).clear();
                    queueState.itemIds = intList;
                    QueueState.notifyQueueChanged(queueState);
                    queueState.refresh();
                    queueState.endChange();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Removes each id from the cache and indexMap while collecting its old index, then deletes the
     * ids from itemIds and reports the sorted old positions; for example, ids 3 and 8 at indices 2
     * and 0 report [0, 2].
     */
    public void removeItemsByIds(int[] itemIds) {
        switch (operationType) {
            case 2:
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < itemIds.length; i++) {
                    int itemId = itemIds[i];
                    ((QueueItemCache) ((QueueState) target).cache).remove(itemId);
                    int index = ((SparseIntArray) ((QueueState) target).indexMap).get(itemId, -1);
                    // An unknown id invalidates the queue mid-loop, and the ids handled before it
                    // are already gone from the cache and indexMap but still in itemIds.
                    if (index == -1) {
                        ((QueueState) target).invalidate();
                        return;
                    } else {
                        ((SparseIntArray) ((QueueState) target).indexMap).delete(itemId);
                        arrayList.add(Integer.valueOf(index));
                    }
                }
                // An empty itemIds array reaches here with nothing collected and makes no change.
                if (!arrayList.isEmpty()) {
                    Collections.sort(arrayList);
                    ((QueueState) target).beginChange();
                    ((ArrayList) ((QueueState) target).itemIds).removeAll(ListUtils.toIntList(itemIds));
                    QueueState.notifyQueueChanged((QueueState) target);
                    QueueState queueState = (QueueState) target;
                    ListUtils.dispatchChanges(arrayList);
                    synchronized ((Set) queueState.listeners) {
                        Iterator it = ((Set) queueState.listeners).iterator();
                        if (it.hasNext()) {
                            if (it.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    }
                    ((QueueState) target).endChange();
                }
            default:
                return;
        }
    }
}
