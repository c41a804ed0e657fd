package com.c.data

/**
 * Posted after a subscribe or unsubscribe of the vod id.
 */
data class SubscribeResult(
    val id: String
)
