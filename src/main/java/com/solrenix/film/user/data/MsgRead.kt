package com.solrenix.film.user.data

/**
 * The messages to mark read.
 */
data class MsgRead(
    val ids: List<String> = emptyList()
)
