package com.pelsarix;

import com.ixleza.Callback;

/** Told by PagerSwipeListener whether the pager around a list may page by swipe. */
public interface SwipeCallback extends Callback {
}
