package com.bellavo

import android.view.View

/** [block] on taps of this view, at most one per second (as [setThrottledClick] with its default). */
fun View.setThrottledClick(block: (View) -> Any?) = ClickUtils.setDebouncedClick(this, 1000L, block)
