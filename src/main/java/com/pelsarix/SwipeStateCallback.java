package com.pelsarix;

import com.ixleza.Callback;

/** Told by PagerSwipeListener whether the pager around a list may page by swipe (modes 1 and 4). */
public interface SwipeStateCallback extends Callback {
}
