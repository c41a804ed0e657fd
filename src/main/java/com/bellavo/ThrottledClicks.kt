/*
 * Every function here, whether on ClickUtils or as a View extension, hands off to
 * ClickUtils.setDebouncedClick, which sets a new ThrottledClickListener with the interval and
 * block as the view's click listener. Most forms use 1000 ms when no interval is given. Because
 * the listener goes in through setOnClickListener, each call replaces whatever click listener the
 * view had before, including an earlier throttled one.
 */
package com.bellavo

import android.view.View

/**
 * Click listeners that ignore taps coming less than [interval] ms after the last one handled
 * (the time is kept on the view, see [ThrottledClickListener]).
 */
object ClickUtils {
    /**
     * This is the only member that installs a listener; the rest just forward here, so any change
     * to how taps are filtered belongs in this method or in ThrottledClickListener.
     */
    @JvmStatic
    fun setDebouncedClick(view: View, interval: Long, block: (View) -> Any?) {
        view.setOnClickListener(ThrottledClickListener(interval, block))
    }

    @JvmStatic
    fun setThrottledClick(view: View, interval: Long, block: (View) -> Any?) = setDebouncedClick(view, interval, block)

    @JvmStatic
    fun throttleClick(view: View, interval: Long, block: (View) -> Any?) = setDebouncedClick(view, interval, block)

    @JvmStatic
    fun onThrottledClick(view: View, interval: Long, block: (View) -> Any?) = setDebouncedClick(view, interval, block)

    @JvmStatic
    fun onDebouncedClick(view: View, interval: Long, block: (View) -> Any?) = setDebouncedClick(view, interval, block)

    /**
     * No interval can be passed here; it is always 1000 ms.
     */
    @JvmStatic
    fun onClick(view: View, block: (View) -> Any?) = setDebouncedClick(view, 1000L, block)
}

fun View.throttleClick(interval: Long = 1000L, block: (View) -> Any?) = ClickUtils.setDebouncedClick(this, interval, block)

/**
 * The top-level throttleClick(View, Long, block) and the extension View.throttleClick compile to
 * the same JVM signature in this file's class, so this one needs its own JVM name.
 */
@JvmName("throttleClickOn")
fun throttleClick(view: View, interval: Long, block: (View) -> Any?) = ClickUtils.setDebouncedClick(view, interval, block)

fun View.setDebouncedClick(interval: Long = 1000L, block: (View) -> Any?) = ClickUtils.setDebouncedClick(this, interval, block)

/**
 * A call with only a block, such as view.setThrottledClick { }, resolves to the one-argument
 * overload below, which also uses 1000 ms.
 */
fun View.setThrottledClick(interval: Long = 1000L, block: (View) -> Any?) = ClickUtils.setDebouncedClick(this, interval, block)

/** [block] on taps of this view, at most one per second (the short-video row's action bar). */
fun View.setThrottledClick(block: (View) -> Any?) = ClickUtils.setDebouncedClick(this, 1000L, block)

fun View.setThrottleClick(interval: Long = 1000L, block: (View) -> Any?) = ClickUtils.setDebouncedClick(this, interval, block)

fun View.setDebounceClick(interval: Long = 1000L, block: (View) -> Any?) = ClickUtils.setDebouncedClick(this, interval, block)

fun View.onSingleClick(interval: Long = 1000L, block: (View) -> Any?) = ClickUtils.setDebouncedClick(this, interval, block)

fun View.singleClick(interval: Long = 1000L, block: (View) -> Any?) = ClickUtils.setDebouncedClick(this, interval, block)

fun View.onDebouncedClick(interval: Long = 1000L, block: (View) -> Any?) = ClickUtils.setDebouncedClick(this, interval, block)

fun View.clickNoRepeat(interval: Long = 1000L, block: (View) -> Any?) = ClickUtils.setDebouncedClick(this, interval, block)

fun View.clickDebounce(interval: Long = 1000L, block: (View) -> Any?) = ClickUtils.setDebouncedClick(this, interval, block)

fun View.throttle(interval: Long = 1000L, block: (View) -> Any?) = ClickUtils.setDebouncedClick(this, interval, block)

/**
 * The interval is taken as any Number and cut to whole milliseconds with toLong, so 1.9 becomes 1
 * and 500 stays 500.
 */
fun View.onClick(interval: Number = 1000L, block: (View) -> Any?) = ClickUtils.setDebouncedClick(this, interval.toLong(), block)

fun sv(view: View, interval: Long, block: (View) -> Any?) = ClickUtils.setDebouncedClick(view, interval, block)

/** A (debounced) tap on this view opens the app route [route] (e.g. "sb/kefu"). */
fun View.setDebouncedClick(route: String) =
    setDebouncedClick { com.quanerel.RouteRegistry.route(it.context, android.net.Uri.parse(route), null) }

/**
 * Without this JVM name the function would clash with the extension View.setThrottleClick, which
 * compiles to the same static signature.
 */
@JvmName("setThrottleClickOn")
fun setThrottleClick(view: View, interval: Long, block: (View) -> Any?) = ClickUtils.setDebouncedClick(view, interval, block)
