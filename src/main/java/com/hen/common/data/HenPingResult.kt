package com.hen.common.data

/**
 * duration is the round-trip time in ms; zero or less marks a failed ping.
 */
data class HenPingResult(
    val url: String,
    val duration: Int
)
