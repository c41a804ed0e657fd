package com.c.data

/**
 * The lines one domain answered with. cost is the time taken in ms, or a negative error mark.
 */
data class ResponseLine(
    val cost: Long,
    val url: String,
    val list: List<LineItem>
)
