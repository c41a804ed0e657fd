/*
 * A trade order with its steps, each a TradeStatus carrying vouchers.
 */
package com.solrenix.film.sb.data

data class TradeOrder(
    val id: String = "",
    val statuses: List<TradeStatus> = emptyList()
)
