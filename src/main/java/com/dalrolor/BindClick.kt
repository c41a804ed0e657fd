package com.dalrolor

import android.view.View

/** Runs [action] with the view on each click. */
fun View.bindClick(action: (View) -> Any?) {
    setOnClickListener { action(it) }
}

/** Runs [action] on a click, at most once per [interval] ms. */
fun View.setOnDebouncedClickListener(interval: Long, action: (View) -> Any?) =
    com.bellavo.ClickUtils.setDebouncedClick(this, interval, action)
