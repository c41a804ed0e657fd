/*
 * Watches touches that a RecyclerView intercepts and uses the given ViewPagerInputToggle to decide
 * when the enclosing ViewPager2 may take swipes. Only the intercept callback acts; the other two
 * handler methods do nothing. The dragging flag and the last touch point hold state across one
 * gesture, and up or cancel resets them for the next one.
 */
package com.pelsarix;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.ui.SwipeTouchHandler;

public final class PullTouchListener implements SwipeTouchHandler {

    public final ViewPagerInputToggle toggle;
    public boolean dragging;
    public float lastX;
    public float lastY;

    public PullTouchListener(ViewPagerInputToggle viewPagerInput) {
        this.toggle = viewPagerInput;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    // Paging is turned off on touch down and turned back on once a horizontal drag starts.
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // Action codes are MotionEvent's DOWN (0), UP (1), MOVE (2) and CANCEL (3).
        switch (e.getAction()) {
            case 0:
                lastX = e.getX();
                lastY = e.getY();
                toggle.invoke(Boolean.FALSE);
                break;
            case 1:
            // Up and cancel reset tracking and turn paging back on if no drag already did.
            case 3:
                if (!dragging) {
                    toggle.invoke(Boolean.TRUE);
                }
                dragging = false;
                lastX = 0.0f;
                lastY = 0.0f;
                break;
            case 2:
                float dx = e.getX() - lastX;
                float dy = e.getY() - lastY;
                // A move counts as horizontal when x changed and |dy| < |dx|: dx=10, dy=4 passes;
                // dx=3, dy=5 does not. The last point moves only on horizontal moves, so vertical
                // moves are measured from the older point.
                if (dx != 0.0f && Math.abs(dy) < Math.abs(dx)) {
                    // Paging is turned back on once per gesture, not on every horizontal move.
                    if (!dragging) {
                        toggle.invoke(Boolean.TRUE);
                    }
                    dragging = true;
                    lastX = e.getX();
                    lastY = e.getY();
                }
                break;
        }
        // Returning false never takes the event away from the RecyclerView's children.
        return false;
    }
}
