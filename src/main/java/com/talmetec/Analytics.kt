package com.talmetec

/** The keyed event bus ([com.event.Analytics]) under the name the vod comment detail lambda posts to. */
object Analytics {
    /** Hands the tag event [key] to its observers. */
    @JvmStatic
    fun post(key: String) = com.event.Analytics.post(key)
}
