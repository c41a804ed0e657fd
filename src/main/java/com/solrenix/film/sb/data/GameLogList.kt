package com.solrenix.film.sb.data

data class GameLogList(
    val page: Int = 0,
    val list: List<GameLog> = emptyList()
)
