/*
 * One page of income records; page defaults to zero, log to empty.
 */
package com.solrenix.film.sb.data

data class GameProfitList(
    val page: Int = 0,
    val log: List<GameProfit> = emptyList()
)
