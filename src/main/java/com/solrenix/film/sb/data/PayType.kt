/*
 * A way to pay; PayActivity lists its name and sends its id.
 */
package com.solrenix.film.sb.data

data class PayType(
    val id: String = "",
    val name: String = ""
)
