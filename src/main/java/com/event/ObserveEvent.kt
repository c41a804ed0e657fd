package com.event

import androidx.lifecycle.LifecycleOwner

/**
 * [Analytics.observe] with the event's value handed over as [T]. A tag event (posted without a
 * value, so its value is the key) reaches an observer of another type, a Boolean one, as true.
 */
inline fun <reified T> observeEvent(owner: LifecycleOwner, key: String, crossinline observer: (T) -> Unit) =
    Analytics.observe(owner, key) { observer((if (it == key && it !is T) true else it) as T) }
