package com.solrenix.film.sb.data

/**
 * What game/login answers: the url the game plays at.
 */
data class GameInfo(
    val url: String = ""
)
