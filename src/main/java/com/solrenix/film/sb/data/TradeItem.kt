package com.solrenix.film.sb.data

/**
 * A trade (withdrawal) as listed.
 */
data class TradeItem(
    val id: String = "",
    val title: String = "",
    val amountText: String = "",
    val statusName: String = "",
    val createdAtText: String = "",
    val url: String = ""
)
