package com.tNr;

import com.selriVo.MediaPeriodHolder;

/** Runs a deferred action on the thread it was posted to; the kind picks the action. */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        // Kind 1: a holder releases its pending session once and leaves its owner's set.
        MediaPeriodHolder holder = (MediaPeriodHolder) target;
        if (holder.released) {
            return;
        }
        if (holder.pendingPeriod != null) {
            holder.pendingPeriod.release(holder.request);
        }
        holder.owner.pendingHolders.remove(holder);
        holder.released = true;
    }
}
