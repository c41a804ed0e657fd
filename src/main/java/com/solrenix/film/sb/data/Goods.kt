package com.solrenix.film.sb.data

/**
 * What can be recharged, and how it can be paid.
 */
data class Goods(
    val items: List<GoodsItem> = emptyList(),
    val payTypes: List<PayType> = emptyList()
)
