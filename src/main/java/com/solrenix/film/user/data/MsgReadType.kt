package com.solrenix.film.user.data

/**
 * Marks every message of a kind ("system" or "interactive") read.
 */
data class MsgReadType(
    val type: String = ""
)
