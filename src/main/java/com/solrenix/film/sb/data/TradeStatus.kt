package com.solrenix.film.sb.data

/**
 * One step of a trade with its proof images.
 */
data class TradeStatus(
    val title: String = "",
    val createdAtText: String = "",
    val vouchers: List<ItemVoucher> = emptyList()
)
