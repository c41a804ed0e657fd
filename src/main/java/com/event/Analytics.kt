package com.event

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The app's keyed event bus: [post] hands a value to every observer of the key on the main
 * thread; an observer lives while its owner does and only sees events posted after it subscribed.
 */
object Analytics {
    private val observers = HashMap<String, MutableList<(Any?) -> Unit>>()
    private val main = Handler(Looper.getMainLooper())

    /** Without a value it is a tag event: the observers get the key itself (the home page logs it). */
    @JvmStatic
    @JvmOverloads
    fun post(key: String, value: Any? = key) {
        main.post {
            observers[key]?.toList()?.forEach { it(value) }
        }
    }

    @JvmStatic
    fun track(key: String) = post(key)

    @JvmStatic
    fun logEvent(key: String) = post(key)

    @JvmStatic
    fun observe(owner: LifecycleOwner, key: String, observer: (Any?) -> Unit) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        observers.getOrPut(key) { ArrayList() }.add(observer)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                observers[key]?.remove(observer)
            }
        })
    }

    @JvmStatic
    fun register(owner: LifecycleOwner, key: String, observer: (Any?) -> Unit) = observe(owner, key, observer)
}
