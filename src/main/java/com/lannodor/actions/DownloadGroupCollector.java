/*
 * Flow collector whose kind decides what an emitted value means. Kind 0 takes a list of download
 * records and builds two views of it. Records in state 3 are grouped by id into TaskGroup
 * summaries, and records in any state other than 3 or 5 become a flat task list ordered by a fixed
 * state ranking; both results are submitted to a DownloadState. Kind 1 forwards each value
 * downstream, and kind 2 ignores the value and runs a function. Both return the suspension marker
 * whenever the call suspends, so coroutine suspension propagates to the emitter.
 */
package com.lannodor.actions;

import com.c.data.TaskGroup;
import com.c.data.VodDownloadItem;
import com.c.data.VodDownloadKt;
import com.collections.IndexedEntry;
import kotlin.coroutines.Continuation;
import com.downloads.DownloadRecord;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.iterables.IndexedIterable;
import kotlin.Pair;
import kotlin.Unit;
import com.sorting.StatusOrderComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.IndexingIterator;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class DownloadGroupCollector implements FlowCollector {
    public final int kind;
    public final Object target;

    public DownloadGroupCollector(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj3 = this.target;
        switch (this.kind) {
            case 0:
                Iterable iterable = (List) obj;
                DownloadState downloadState = (DownloadState) obj3;
                // Maps each state value to its index in this array, for example state 3 to 0 and
                // state 2 to 1. The comparator sorts by that rank. The pair puts the index first,
                // but the map is filled the other way round: the state is the key, the position the value.
                IndexedIterable indexedStates = kotlin.collections.CollectionsKt.withIndex(kotlin.collections.ArraysKt.asList(new Integer[]{3, 2, 7, 0, 1, 4, 5}));
                // Capacity is sized for the seven ranked states, with 16 as the lower bound.
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indexedStates, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                Map stateOrder = new LinkedHashMap(capacity);
                Iterator stateIterator = indexedStates.iterator();
                while (true) {
                    IndexingIterator indexingIterator = (IndexingIterator) stateIterator;
                    if (!indexingIterator.iterator.hasNext()) {
                        break;
                    }
                    IndexedEntry entry = (IndexedEntry) indexingIterator.next();
                    Object value = entry.value;
                    Pair pair = new Pair(entry.index, value);
                    stateOrder.put(pair.getSecond(), pair.getFirst());
                }
                ArrayList ungroupedRecords = new ArrayList();
                for (Object record : iterable) {
                    int state = ((DownloadRecord) record).state;
                    // State 5 records are left out of both lists. State 3 records go only to the
                    // grouped list built below.
                    if (state != 3 && state != 5) {
                        ungroupedRecords.add(record);
                    }
                }
                ArrayList ungroupedItems = new ArrayList();
                for (Object record : ungroupedRecords) {
                    // Records that cannot be converted come back as null and are skipped.
                    VodDownloadItem vodDownloadItem = VodDownloadKt.toVodDownloadTask((DownloadRecord) record);
                    if (vodDownloadItem != null) {
                        ungroupedItems.add(vodDownloadItem);
                    }
                }
                List sortedItems = kotlin.collections.CollectionsKt.sortedWith(ungroupedItems, new StatusOrderComparator(stateOrder, 2));
                // taskCount is taken after filtering and conversion, so it counts only the items
                // actually submitted.
                downloadState.taskCount = sortedItems.size();
                downloadState.taskList.submit(sortedItems);
                ArrayList groupedRecords = new ArrayList();
                for (Object record : iterable) {
                    if (((DownloadRecord) record).state == 3) {
                        groupedRecords.add(record);
                    }
                }
                ArrayList groupedItems = new ArrayList();
                for (Object record : groupedRecords) {
                    VodDownloadItem vodDownloadItem2 = VodDownloadKt.toVodDownloadTask((DownloadRecord) record);
                    if (vodDownloadItem2 != null) {
                        groupedItems.add(vodDownloadItem2);
                    }
                }
                // LinkedHashMap keeps the groups in the order their first item appeared in the
                // input. Items inside each group keep their input order.
                Map itemsById = new LinkedHashMap();
                for (Object element : groupedItems) {
                    String id = ((VodDownloadItem) element).getId();
                    Object group = itemsById.get(id);
                    if (group == null) {
                        group = new ArrayList();
                        itemsById.put(id, group);
                    }
                    ((List) group).add(element);
                }
                ArrayList groups = new ArrayList(itemsById.size());
                for (Object mapEntry : itemsById.entrySet()) {
                    Map.Entry groupEntry = (Map.Entry) mapEntry;
                    String groupId = (String) groupEntry.getKey();
                    List items = (List) groupEntry.getValue();
                    // Title, channel, cover and episode fields come from the group's first item.
                    // Every group has at least one item because it is created only when an item is
                    // added.
                    VodDownloadItem first = (VodDownloadItem) kotlin.collections.CollectionsKt.first(items);
                    String coverUrl = first.getCoverUrl();
                    long totalSize = 0;
                    for (Object item : items) {
                        // Sizes are summed across the group. For example, items of 100 and 250
                        // give a group size of 350.
                        totalSize = ((VodDownloadItem) item).getDownloadSize() + totalSize;
                    }
                    int count = items.size();
                    ArrayList urls = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (Object item : items) {
                        urls.add(((VodDownloadItem) item).getUrl());
                    }
                    ArrayList nonBlankUrls = new ArrayList();
                    for (Object url : urls) {
                        // Blank URLs are dropped, so the URL list can be shorter than count.
                        if (!StringsKt.isBlank((String) url)) {
                            nonBlankUrls.add(url);
                        }
                    }
                    // The last two flags always start as false.
                    TaskGroup taskGroup = new TaskGroup(groupId, first.getTitle(), first.getChannelId(), first.getChannelName(), coverUrl, totalSize, count, first.getEpisodeId(), first.getEpisodeTitle(), nonBlankUrls, false, false);
                    groups.add(taskGroup);
                }
                downloadState.groupList.submit(groups);
                return unit;
            case 1:
                Object forwarded = ((com.streams.FlowForwarder) ((com.streams.FlowSource) obj3)).downstream.send(obj, continuation);
                // The suspension marker is returned unchanged so the caller suspends. Any
                // completed result is replaced by Unit.
                return forwarded == obj2 ? forwarded : unit;
            default:
                // The emitted value is not used here; only the function's result is checked.
                Object result = ((Function0) obj3).invoke();
                return result == obj2 ? result : unit;
        }
    }
}
