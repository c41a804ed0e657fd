/*
 * One page of payment orders plus a next value, empty by default.
 */
package com.solrenix.film.sb.data

data class PayOrderList(
    val items: List<PayOrder> = emptyList(),
    val next: String = ""
)
