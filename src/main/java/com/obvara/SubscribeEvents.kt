package com.obvara

import androidx.lifecycle.LifecycleOwner
import com.c.data.SubscribeResult
import com.event.Analytics

/** The subscribe/unsubscribe results posted on the app's event bus (key: SubscribeResult's class name). */
object SubscribeEvents {
    fun observe(owner: LifecycleOwner, observer: (Any) -> Unit) {
        Analytics.observe(owner, SubscribeResult::class.java.name) { observer(it!!) }
    }
}
