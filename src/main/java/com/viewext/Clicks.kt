package com.viewext

import android.view.View

/** Runs [action] on a click, at most once per [interval] ms. */
fun View.setOnSingleClick(interval: Long, action: (View) -> Any?) =
    com.bellavo.ClickUtils.setDebouncedClick(this, interval, action)
