package com.ui;

import androidx.recyclerview.widget.RecyclerView;

/** A list's item-touch listener (RecyclerView's own callbacks). */
public interface SwipeTouchHandler extends RecyclerView.OnItemTouchListener {
}
