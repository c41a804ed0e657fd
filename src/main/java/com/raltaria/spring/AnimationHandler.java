/*
 * Holds state only, with no methods of its own: a static thread-local slot, a provider, a frame
 * clock, a callback list, a handler delegate and a running flag that starts false.
 */
package com.raltaria.spring;

import com.clock.FrameClockProvider;
import com.welmetro.DelegateHolder;
import com.provider.DohBuilder;

import java.util.ArrayList;

public final class AnimationHandler {
    public static final ThreadLocal sThreadLocal = new ThreadLocal();
    public DohBuilder mProvider;
    public final FrameClockProvider mClock = new FrameClockProvider(0);
    public final ArrayList mCallbacks = new ArrayList();
    public final DelegateHolder mHandler = new DelegateHolder(this, 23);
    public boolean mRunning = false;
}
