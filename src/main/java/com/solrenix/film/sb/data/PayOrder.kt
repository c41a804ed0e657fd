/*
 * One payment order as listed; isSuccess defaults to false until set.
 */
package com.solrenix.film.sb.data

data class PayOrder(
    val id: String = "",
    val title: String = "",
    val statusName: String = "",
    val amountText: String = "",
    val createdAtText: String = "",
    val isSuccess: Boolean = false
)
