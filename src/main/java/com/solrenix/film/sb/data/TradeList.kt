/*
 * One page of trades plus a next value, empty by default.
 */
package com.solrenix.film.sb.data

data class TradeList(
    val items: List<TradeItem> = emptyList(),
    val next: String = ""
)
