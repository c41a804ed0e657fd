package com.dalrolor

import android.view.View

/** Runs [action] with the view on each click. */
fun View.bindClick(action: (View) -> Any?) {
    setOnClickListener { action(it) }
}

/** Runs [action] on a click, at most once per [interval] ms. */
fun View.setOnDebouncedClickListener(interval: Long, action: (View) -> Any?) =
    com.bellavo.ClickUtils.setDebouncedClick(this, interval, action)

/** Runs [action] on a click of [view], at most once per [interval] ms. */
fun clickWithDebounce(view: View, interval: Long, action: (View) -> Any?) =
    com.bellavo.ClickUtils.setDebouncedClick(view, interval, action)

/** The vod comment screen's name for [setOnDebouncedClickListener]. */
fun View.setThrottledClickListener(interval: Long, action: (View) -> Any?) =
    com.bellavo.ClickUtils.setDebouncedClick(this, interval, action)

/** Runs [action] on a click, at most once per [interval] ms. */
fun View.clicksThrottle(interval: Long, action: (View) -> Any?) =
    com.bellavo.ClickUtils.setDebouncedClick(this, interval, action)
