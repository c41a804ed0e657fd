package com.c.data

/**
 * duration is the round-trip time in ms; a negative value marks a failed ping.
 */
data class XuPingResult(
    val url: String,
    val duration: Int
)
