package com.selriVo;

import android.os.Handler;

import com.google.common.collect.Sets;

import java.util.Set;

/** Hands out {@link MediaPeriodHolder}s on its playback handler and keeps those not yet released. */
public class MediaSourceOwner {
    /** The playback thread's handler; holders release on it. */
    public Handler handler;

    public final Set<MediaPeriodHolder> pendingHolders = Sets.newIdentityHashSet();
}
