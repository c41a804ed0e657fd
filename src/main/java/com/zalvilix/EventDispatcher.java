package com.zalvilix;

import com.source.PlaybackState;

/** Where source events come from: the window and the period state they concern. */
public final class EventDispatcher {
    public final int windowIndex;
    public final PlaybackState playbackState;

    public EventDispatcher(int windowIndex, PlaybackState playbackState) {
        this.windowIndex = windowIndex;
        this.playbackState = playbackState;
    }
}
