package com.event

import androidx.lifecycle.LifecycleOwner

/** [Analytics.observe] with the event's value handed over as [T]. */
@Suppress("UNCHECKED_CAST")
fun <T> observeEvent(owner: LifecycleOwner, key: String, observer: (T) -> Unit) =
    Analytics.observe(owner, key) { observer(it as T) }
