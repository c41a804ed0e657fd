package com.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's item-touch listener whose disallow-intercept callback is named onDisallowIntercept
 * (RecyclerView's onRequestDisallowInterceptTouchEvent hands on to it).
 */
public interface SwipeTouchHandler extends RecyclerView.OnItemTouchListener {
    void onDisallowIntercept(boolean disallow);

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallow) {
        onDisallowIntercept(disallow);
    }
}
