package com.selriVo;

/** Told by {@link ListenerNotifier} when an item of a track list is added, removed or updated. */
public interface TrackHandler {
    void onAdded(int index, Object payload);

    void onRemoved(int index, Object payload);

    void onUpdated(int index, Object payload);
}
