package com.selriVo;

/** Calls the {@link TrackHandler} callback selected by type with the info's index and payload. */
public final class ListenerNotifier implements Runnable {
    public final int type;
    public final TrackInfo info;
    public final Object listener;

    /**
     * @param info The index and payload to pass on.
     * @param listener The handler to call.
     * @param type Selects the callback: 0 added, 1 removed, otherwise updated.
     */
    public ListenerNotifier(TrackInfo info, TrackHandler listener, int type) {
        this.type = type;
        this.info = info;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0 -> {
                TrackInfo trackInfo = this.info;
                int insertIndex = trackInfo.index;
                ((TrackHandler) this.listener).onAdded(insertIndex, trackInfo.payload);
            }
            case 1 -> {
                TrackInfo trackInfo = this.info;
                int fromIndex = trackInfo.index;
                ((TrackHandler) this.listener).onRemoved(fromIndex, trackInfo.payload);
            }
            default -> {
                TrackInfo trackInfo = this.info;
                int index = trackInfo.index;
                ((TrackHandler) this.listener).onUpdated(index, trackInfo.payload);
            }
        }
    }
}
