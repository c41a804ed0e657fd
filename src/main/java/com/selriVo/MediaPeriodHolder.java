/*
 * Pairs a pending media period with its owner and request; release() defers teardown to a
 * DispatchRunnable on the owner's handler.
 */
package com.selriVo;

import android.os.Handler;

import com.google.android.exoplayer2.util.Util;
import com.tNr.DispatchRunnable;

/** Holds a pending {@link MediaPeriod} together with its owner and request. */
public final class MediaPeriodHolder implements MediaSource {
    public MediaPeriod pendingPeriod;
    public final TrackInfo request;
    public final MediaSourceOwner owner;
    public boolean released;

    public MediaPeriodHolder(MediaSourceOwner owner, TrackInfo request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void release() {
        Handler handler = this.owner.handler;
        handler.getClass();
        // postOrRun runs the runnable at once when already on the handler's thread and otherwise
        // posts it; a null handler fails earlier at getClass().
        Util.postOrRun(handler, new DispatchRunnable(this, 1));
    }

}
