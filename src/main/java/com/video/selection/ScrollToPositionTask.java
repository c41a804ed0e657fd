/*
 * Scrolls the detail list to the index held in a shared IntHolder: kind 0 jumps there at once, and
 * any other kind animates the scroll.
 */
package com.video.selection;

import com.refs.IntHolder;

public final class ScrollToPositionTask implements Runnable {
    public final int kind;
    public final IntHolder position;
    public final VideoDetailViews views;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The holder's element is read when run() executes, not at construction, so a
                // change made before the posted task runs moves the target.
                this.views.getBinding().list.scrollToPosition(this.position.element);
                return;
            default:
                this.views.getBinding().list.smoothScrollToPosition(this.position.element);
                return;
        }
    }

    public ScrollToPositionTask(VideoDetailViews videoDetailViews, IntHolder intRef, int i) {
        this.kind = i;
        this.views = videoDetailViews;
        this.position = intRef;
    }
}
