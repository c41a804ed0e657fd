package com.solrenix.film.sb.data

/**
 * A created payment: its order and the page that takes the payment.
 */
data class PayInfo(
    val orderId: String = "",
    val url: String = ""
)
