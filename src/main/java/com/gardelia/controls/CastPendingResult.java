/*
 * Base for cast requests that finish asynchronously through BasePendingResult. A subclass sends
 * its request in execute(). runWithListeners() is the entry point: for non-local tasks it first
 * calls onSendingRequest on each client listener, then runs execute() while holding the client's
 * lock, and turns a RequestFailedException into a finished result.
 */
package com.gardelia.controls;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.gardelia.internal.CastEventListener;
import com.internal.RequestFailedException;
import com.gardelia.messaging.QueueOperation;
import com.result.ApiResult;
import com.obrora.ChipTagHolder;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CastPendingResult extends BasePendingResult<ApiResult> {
    public final MediaClient client;
    /**
     * When true, runWithListeners skips the onSendingRequest notifications.
     */
    public final boolean isLocal;
    public ChipTagHolder listener;

    public CastPendingResult(final MediaClient castClient, final boolean isLocal) {
        this.client = castClient;
        this.isLocal = isLocal;
    }

    public abstract void execute() throws RequestFailedException;

    public final CastEventListener getListener() {
        if (this.listener == null) {
            // Created once on first use and then reused, so every call on one task returns the
            // same callback object.
            this.listener = new ChipTagHolder(this, 16);
        }
        return this.listener;
    }

    public final void runWithListeners() {
        if (!this.isLocal) {
            for (MediaClientListener clientListener : (CopyOnWriteArrayList<MediaClientListener>) this.client.listeners) {
                clientListener.onSendingRequest();
            }
            Iterator it = this.client.callbacks.iterator();
            while (it.hasNext()) {
                ((QueueOperation) it.next()).getClass();
            }
        }
        try {
            // Synchronizing on client.lock means tasks that share one client never run execute()
            // at the same time.
            synchronized (this.client.lock) {
                execute();
            }
        } catch (RequestFailedException e) {
            // Completes the task with a Status of code 2100 instead of letting the exception
            // escape to the caller.
            setResult(new StatusResult(new Status(2100, null, null, null), 1));
        }
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return new StatusResult(status, 1);
    }
}
