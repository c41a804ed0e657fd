package com.livecontrol;

/**
 * The listener type XuLiveControlView keeps; callers cast it to the concrete listener they set.
 */
public interface LiveControlListener {}
