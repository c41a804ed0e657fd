package com.solrenix.film.sb.data

/**
 * Tips and limits of one trade type; maxAmount 0 or less means no maximum.
 */
data class ItemTradeTypeTip(
    val type: String = "",
    val tips: List<String> = emptyList(),
    val minAmount: Double = 0.0,
    val maxAmount: Double = 0.0
)
