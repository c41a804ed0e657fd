/*
 * Watches touches on a RecyclerView laid out by a LinearLayoutManager and reports through a
 * callback whether an outer swipe should be enabled, without ever consuming the events. A press
 * reports false, and lifting or cancelling reports true and clears the drag state. The first
 * horizontal move of a gesture reports true only when the list already sits at its edge in that
 * direction. The constructor used fixes mode, which picks the callback type that notifyState casts
 * to.
 */
package com.pelsarix;

import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleza.Callback;
import com.touch.SwipeTouchHandler;
import kotlin.jvm.internal.Intrinsics;

public final class PagerSwipeListener implements SwipeTouchHandler {
    /**
     * Set by the first nonzero move of a gesture so the edge check runs once per gesture; cleared
     * on up or cancel.
     */
    public boolean dragging;
    /**
     * X of the press or the previous move, used to get each move's direction; reset to 0 between
     * gestures.
     */
    public float lastX;
    /**
     * Fixed per constructor from 0 to 4; the overloads differ only by callback type and an
     * otherwise unused marker argument.
     */
    public final int mode;
    public final LinearLayoutManager layoutManager;
    public final Callback callback;

    public PagerSwipeListener(LinearLayoutManager manager, SwipeCallback callback) {
        Intrinsics.checkNotNullParameter(manager, "manager");

        this.mode = 0;
        this.layoutManager = manager;
        this.callback = callback;
    }

    // Modes 1 and 4 hold a SwipeStateCallback, the others a SwipeCallback.
    private void notifyState(boolean enabled) {
        switch (this.mode) {
            case 0 -> ((SwipeCallback) this.callback).invoke(enabled);
            case 1 -> ((SwipeStateCallback) this.callback).invoke(enabled);
            case 2 -> ((SwipeCallback) this.callback).invoke(enabled);
            case 3 -> ((SwipeCallback) this.callback).invoke(enabled);
            default -> ((SwipeStateCallback) this.callback).invoke(enabled);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Action codes are MotionEvent's down (0), up (1), move (2) and cancel (3).
        switch (e.getAction()) {
            case 0:
                this.lastX = e.getX();
                this.notifyState(false);
                break;
            case 1:
            case 3:
                this.notifyState(true);
                this.dragging = false;
                this.lastX = 0.0F;
                break;
            case 2:
                // With lastX 100 and x 90, dx is -10; with 10 items and position 9 fully visible,
                // 9 < 9 is false, so true is reported.
                float dx = e.getX() - this.lastX;
                if (dx != 0.0F) {
                    if (!this.dragging) {
                        // Enabled when the list cannot scroll further in the swipe direction.
                        this.notifyState(!(dx < 0.0F
                                ? this.layoutManager.findLastCompletelyVisibleItemPosition() < this.layoutManager.getItemCount() - 1
                                : dx > 0.0F
                                        && this.layoutManager.findFirstCompletelyVisibleItemPosition() > 0));
                    }

                    this.dragging = true;
                    this.lastX = e.getX();
                }
        }

        // Returning false leaves every event to the RecyclerView's own scrolling.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final void onDisallowIntercept(boolean disallow) {
        int mode = this.mode;
    }

    private void setSwipeEnabled(boolean enabled) {
    }

    private void setLocked(boolean locked) {
    }

    private void setDragEnabled(boolean enabled) {
    }

    private void resetState(boolean flag) {
    }

    private void setScrollEnabled(boolean enabled) {
    }

    public PagerSwipeListener(LinearLayoutManager manager, SwipeStateCallback callback1, byte marker) {
        Intrinsics.checkNotNullParameter(manager, "manager");

        this.mode = 4;
        this.layoutManager = manager;
        this.callback = callback1;
    }

    public PagerSwipeListener(LinearLayoutManager manager, SwipeCallback callback1, char marker) {
        Intrinsics.checkNotNullParameter(manager, "manager");

        this.mode = 3;
        this.layoutManager = manager;
        this.callback = callback1;
    }

    public PagerSwipeListener(LinearLayoutManager manager, SwipeCallback callback1, byte marker) {
        Intrinsics.checkNotNullParameter(manager, "manager");

        this.mode = 2;
        this.layoutManager = manager;
        this.callback = callback1;
    }

    public PagerSwipeListener(LinearLayoutManager manager, SwipeStateCallback callback1) {
        Intrinsics.checkNotNullParameter(manager, "manager");

        this.mode = 1;
        this.layoutManager = manager;
        this.callback = callback1;
    }
}
