package com.eventbus

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * The app's event bus: values sent under a key reach the observers of that key while their owner
 * is active. A sticky value also reaches observers that register after it was sent.
 */
object EventChannel {

    private class Event(val version: Int, val value: Any?, val sticky: Boolean)

    private val channels = HashMap<String, MutableLiveData<Event>>()
    private var version = 0

    private fun channel(key: String) = synchronized(channels) { channels.getOrPut(key) { MutableLiveData() } }

    @JvmStatic
    @JvmOverloads
    fun send(key: String, value: Any?, sticky: Boolean = false) {
        val event = synchronized(channels) { Event(++version, value, sticky) }
        val channel = channel(key)
        if (Looper.myLooper() == Looper.getMainLooper()) channel.value = event else channel.postValue(event)
    }

    @JvmStatic
    fun post(key: String, value: Any?) = send(key, value)

    /** Sends [count] under [key]. */
    @JvmStatic
    fun postCount(count: Int, key: String) = send(key, count)

    @JvmStatic
    fun emit(key: String, value: Any?) = send(key, value)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, key: String, block: (T) -> Unit) {
        val since = synchronized(channels) { version }
        channel(key).observe(owner) { event ->
            if (event.version > since || event.sticky) block(event.value as T)
        }
    }
}
