/*
 * One page of game records, with a page value that may be null.
 */
package com.solrenix.film.sb.data

data class GameLogList(
    val page: String? = null,
    val list: List<GameLog> = emptyList()
)
