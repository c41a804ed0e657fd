package com.solrenix.film.sb.data

data class GoodsItem(
    val id: String = "",
    val name: String = "",
    val price: String = ""
)
