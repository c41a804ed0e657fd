package com.hen.conduit.data

/**
 * An event that failed to send, kept to be sent later.
 */
data class HenEvent(
    val eventName: String,
    val time: Long,
    val eventData: String
)
