package com.event

/** The keyed event bus ([Analytics]) under the name the video comment lambdas post to. */
object EventBus {
    /** Hands the tag event [key] to its observers (see [Analytics.post]). */
    @JvmStatic
    fun post(key: String) = Analytics.post(key)
}
