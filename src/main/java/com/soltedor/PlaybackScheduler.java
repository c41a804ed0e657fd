/*
 * Tracks, across a series of computeSize calls, whether some item can snap next to the anchor
 * item. Each call made while the state is not disabled is counted, and meeting the anchor itself
 * clears the pending item. An accepted item stores its offset from the viewport start, measured
 * relative to the anchor. onExit clears the per-pass fields but leaves anchorItem and timeOffset
 * intact.
 */
package com.soltedor;

import com.jaldavel.Toaster;

/**
 * Checks each passed item against an anchor item and records the offset of
 * the first item that is accepted next to it.
 */
public final class PlaybackScheduler extends Toaster {

    public final SchedulerState state;

    public com.priledor.LayoutHost host;

    public int callCount;

    public float timeOffset;

    public com.items.LayoutItem pendingItem;

    public com.items.LayoutItem firstItem;

    public com.items.LayoutItem anchorItem;

    public boolean accepted;

    public PlaybackScheduler(SchedulerState state) {
        this.state = state;
        this.callCount = 0;
        this.pendingItem = null;
        this.firstItem = null;
        this.anchorItem = null;
        this.accepted = false;
    }

    @Override
    public final void onExit() {
        callCount = 0;
        firstItem = null;
        pendingItem = null;
        accepted = false;
    }

    // Returns 0 once an item is accepted next to the anchor, 1 otherwise.
    @Override
    public final int computeSize(com.items.LayoutItem itemToLayout) {
        if (!state.disabled) {
            callCount++;

            if (itemToLayout == anchorItem) {
                pendingItem = null;
                accepted = false;
                return 1;
            }

            if (firstItem == null) {
                firstItem = itemToLayout;
                // Only the first item seen is checked against the host's current kind. A mismatch
                // rejects that item, but it stays recorded, so later items skip this check.
                if (itemToLayout.kind() != host.currentKind) {
                    return 1;
                }
            }

            float currentOffset = timeOffset;
            host.refresh();
            // The offset read before the refresh decides here; a negative value is reset to 0 and
            // the item is rejected.
            if (currentOffset < 0) {
                pendingItem = null;
                timeOffset = 0;
                return 1;
            }

            accepted = com.snap.SnapRules.isSnapCandidate(
                    host, itemToLayout, anchorItem,
                    anchorItem.params.gravity, anchorItem.spec.value);

            if (accepted) {
                // For example, position 120, viewport start 20 and anchor offset 30 give 120 - 20
                // - 30 = 70.
                timeOffset = (itemToLayout.position()
                        - host.viewport.start) - anchorItem.offset;
                return 0;
            }

            pendingItem = itemToLayout;
            return 1;
        }
        return 1;
    }
}
