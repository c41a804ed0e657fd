/*
 * Handles a failed call: logs the error, reads the event list stored under "mHenEvent", and writes
 * back a new list with this event at its head.
 */
package com.ixleza;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import com.app.init.AppServices;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.common.AppVersionUtils;
import com.app.init.KvStore;
import kotlin.Unit;
import com.hen.conduit.data.HenEvent;
import com.hen.conduit.data.HenEventList;

import java.util.List;

/**
 * Error callback: logs the failure and keeps the event (name, time, data)
 * in local storage; nothing is added once more than 15 events are stored.
 */
public final class EventRecorder implements Function1 {
    /**
     * Copied into the stored HenEvent on each failure this instance handles.
     */
    public final String eventName;
    public final long time;
    public final String eventData;

    public EventRecorder(String eventName, long time, String eventData) {
        this.eventName = eventName;
        this.time = time;
        this.eventData = eventData;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        AppVersionUtils.log("api = " + th);
        // An absent key yields the empty HenEventList passed as the default.
        HenEventList stored = (HenEventList) ((KvStore) AppServices.kvStoreLazy.getValue())
                .get("mHenEvent", new HenEventList(), Reflection.getOrCreateKotlinClass(HenEventList.class));
        List<HenEvent> list = stored.getList();
        // With 15 stored the event is still added, giving 16; from then on errors are only logged.
        if (list.size() > 15) {
            return Unit.INSTANCE;
        }
        KvStore value = (KvStore) AppServices.kvStoreLazy.getValue();
        // The newest event goes first, then the older ones, so index 0 is always the latest.
        value.set(new HenEventList(CollectionsKt.plus(CollectionsKt.listOf(
                new HenEvent(this.eventName, this.time, this.eventData)),
                list)), "mHenEvent");
        return Unit.INSTANCE;
    }
}
