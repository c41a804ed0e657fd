package com.jalderen;

/** Listener of the non-analytics branches of the com.obvara events. */
public interface PlaybackEventListener {
    void onFlagEvent(ListenerEventTime eventTime, boolean flag, int value);

    void onRangeEvent(ListenerEventTime eventTime, int index, long startMs, long endMs);

    void onPairEvent(ListenerEventTime eventTime, int first, int second);
}
