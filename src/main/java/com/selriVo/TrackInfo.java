package com.selriVo;

/** A position in a track list with the item there, as {@link ListenerNotifier} hands it on. */
public final class TrackInfo {
    public final int index;
    public final Object payload;

    public TrackInfo(int index, Object payload) {
        this.index = index;
        this.payload = payload;
    }
}
