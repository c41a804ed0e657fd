package com.solrenix.film.sb.data

import java.math.BigDecimal

/**
 * An income record; createdAt is the time as the server words it.
 */
data class GameProfit(
    val profitCoin: BigDecimal = BigDecimal.ZERO,
    val payReason: String = "",
    val payReasonDesc: String = "",
    val createdAt: String = ""
)
