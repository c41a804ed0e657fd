package com.solrenix.film.sb.data

import java.math.BigDecimal

/**
 * An income record; createdAt is epoch milliseconds.
 */
data class GameProfit(
    val profitCoin: BigDecimal = BigDecimal.ZERO,
    val payReason: String = "",
    val payReasonDesc: String = "",
    val createdAt: Long = 0
)
