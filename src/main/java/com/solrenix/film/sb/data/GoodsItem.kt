/*
 * A rechargeable goods item; PayActivity shows its name and price and sends its id.
 */
package com.solrenix.film.sb.data

data class GoodsItem(
    val id: Int = 0,
    val name: String = "",
    val price: String = ""
)
