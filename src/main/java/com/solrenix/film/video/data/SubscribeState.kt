/*
 * The subscription state of one vod plus its display texts; unsubscribed by default.
 */
package com.solrenix.film.video.data

data class SubscribeState(
    val isSubscribe: Boolean = false,
    val premiereDate: String = "",
    val subscribeCountText: String = "",
    val subscribeStateText: String = ""
)
