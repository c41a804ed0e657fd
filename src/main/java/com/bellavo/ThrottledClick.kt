package com.bellavo

import android.net.Uri
import android.view.View
import com.quanerel.RouteRegistry

/** [block] on taps of this view, at most one per second (as [setThrottledClick] with its default). */
fun View.setThrottledClick(block: (View) -> Any?) = ClickUtils.setDebouncedClick(this, 1000L, block)

/** Taps on this view open [route] (an app route or web address), at most one per second. */
fun View.setDebouncedClick(route: String) =
    ClickUtils.setDebouncedClick(this, 1000L) { RouteRegistry.route(it.context, Uri.parse(route), null) }
