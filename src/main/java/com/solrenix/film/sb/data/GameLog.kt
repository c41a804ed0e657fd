package com.solrenix.film.sb.data

/**
 * A game record.
 */
data class GameLog(
    val id: String = "",
    val gameName: String = "",
    val amountText: String = "",
    val createdAtText: String = ""
)
