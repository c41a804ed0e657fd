package com.solrenix.film.user.data

/**
 * Unread message counts by kind.
 */
data class MsgCount(
    val system: Int = 0,
    val interactive: Int = 0
)
