/*
 * Packs a target object, an int and a second object into one Runnable, so that a deferred call can
 * be posted now and run later. MsgCode picks which of the actions run() performs. Each case casts
 * argTarget and argMethod to the types its action needs, so whoever builds the runnable must pair
 * the code with matching objects, or run() throws ClassCastException. Cases 2 and 3 both act on a
 * RequestRegistry: one delivers or stores a result by key, and the other reports a send failure
 * through dispatchResult. Case 5 marks listener entries pending, and MessageCallback case 4 later
 * flushes them.
 */
package com.zalvilix;

import android.content.Intent;
import android.content.IntentSender;
import android.util.Pair;

import com.peltario.ServiceHost;
import com.jalderen.ListenerHolder;
import com.talmetec.SourceEventTarget;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.results.RequestRegistry;
import com.listeners.Invocation;
import com.listeners.ListenerEntry;
import com.media.PlaybackState;
import com.tracks.TrackHandler;
import com.tracks.TrackInfo;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runnable that performs one of several deferred callbacks, selected by {@code MsgCode}.
 */
public final class EventRunnable implements Runnable {


    /**
     * Selects the action in run(). Values 0 to 6 each have their own case, and every other value
     * takes the DRM default branch.
     */
    public final int MsgCode;
    /**
     * First object, cast per case to a listener set, ListenerHolder, RequestRegistry, ServiceHost,
     * TrackInfo or DRM EventDispatcher.
     */
    public final Object argTarget;

    /**
     * Int passed through to the chosen action. Its role depends on MsgCode: an index into
     * keysByIndex in case 2, the first argument of dispatchResult in case 3, and a limit or -1 in
     * case 5.
     */
    public final int argus;
    public final Object argMethod;

    /**
     * Fills the same four fields as the other constructor; the two differ only in where the int
     * and the second object sit in the argument list.
     */
    public EventRunnable(Object os, Object obj, int i, int msgCode) {
        this.MsgCode = msgCode;
        this.argMethod = obj;
        this.argTarget = os;
        this.argus = i;
    }

    public EventRunnable(Object os, int i, Object obj, int i2) {
        this.MsgCode = i2;
        this.argTarget = os;
        this.argus = i;
        this.argMethod = obj;
    }

    @Override
    public final void run() {

        switch (this.MsgCode) {

            case 0:
                CopyOnWriteArraySet argtar = (CopyOnWriteArraySet) this.argTarget;
                ListenerSet.Event event = (ListenerSet.Event) this.argMethod;
                ListenerSet.kMR(argtar, argus, event);
                break;

            case 1:
                // Walks from the holder to its owner's eventListener when the task runs, so the
                // listener set at that moment receives the event.
                SourceEventTarget target = (SourceEventTarget) ((ListenerHolder) this.argTarget).owner.eventListener;
                Pair pair = (Pair) this.argMethod;
                target.dispatchEvent((Integer) pair.first, (PlaybackState) pair.second, this.argus);
                break;
            case 2:
                Object obj = ((com.wrappers.ResultWrapper) this.argMethod).pair;
                RequestRegistry registry = (RequestRegistry) this.argTarget;
                // argus indexes keysByIndex; when no key is stored there, the result is dropped
                // without touching any other map.
                String str = (String) registry.keysByIndex.get(this.argus);
                if (str != null) {
                    com.pending.PendingEntry EntryObj = (com.pending.PendingEntry) registry.pendingByKey.get(str);
                    com.pending.PendingCallback callback = EntryObj != null ? EntryObj.callback : null;
                    // With no entry or no callback, the key leaves waitingKeys and the result is
                    // parked in resultsByKey to be collected later.
                    if (callback == null) {
                        registry.waitingKeys.remove(str);
                        registry.resultsByKey.put(str, obj);
                    } else if (registry.activeKeys.remove(str)) {
                        callback.onResult(obj);
                    }
                }
                break;
            case 3:
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.argMethod;
                // Wraps the send failure in the extras of the intent-sender result contract and
                // reports it with result code 0, the value of Activity.RESULT_CANCELED.
                Intent intent = new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
                ((RequestRegistry) this.argTarget).dispatchResult(this.argus, 0, intent);
                break;

            case 4:
                ServiceHost host = (ServiceHost) this.argTarget;
                ((com.messaging.MessageSender) host.sender).send(this.argus, (Serializable) this.argMethod);
                break;
            case 5:

                CopyOnWriteArraySet<ListenerEntry> ctr
                        = ( CopyOnWriteArraySet<ListenerEntry>)argTarget;
                // Only entries not yet released are touched. Setting pending marks each one for
                // the flush in MessageCallback case 4, which reads its throttle and clears the
                // flag.
                for (ListenerEntry frameSource : ctr) {
                    if (!frameSource.released) {
                        int limit = this.argus;
                        // A value of -1 means there is nothing to record. Any other argus, for
                        // example 5, is added to the entry's throttle before the listener is
                        // invoked.
                        if (limit != -1) {
                            frameSource.throttle.add(limit);
                        }
                        frameSource.pending = true;
                        ((Invocation) this.argMethod).invoke(frameSource.listener);
                    }
                }
                break;
            case 6:
                TrackInfo trackInfo = (TrackInfo) this.argTarget;
                int i = trackInfo.index;
                TrackHandler fbHandler = (TrackHandler) this.argMethod;
                int f = this.argus;
                // Passes the track's index and label together with argus to the handler.
                fbHandler.handle(i, trackInfo.label, f);
                break;
            default:
                // Reached for any MsgCode outside 0 to 6, negative values included.
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.argTarget;
                DrmSessionEventListener listener = (DrmSessionEventListener) this.argMethod;
                int f2=this.argus;
                DrmSessionEventListener.EventDispatcher.QQj(eventDispatcher, listener, f2);
                break;
        }
    }
}
