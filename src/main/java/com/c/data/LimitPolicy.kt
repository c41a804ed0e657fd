package com.c.data

/**
 * state true means playback is limited; linkUrl is where the limit tip leads.
 */
data class LimitPolicy(
    val state: Boolean = false,
    val linkUrl: String = ""
)
