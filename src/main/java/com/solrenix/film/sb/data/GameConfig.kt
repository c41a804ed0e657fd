package com.solrenix.film.sb.data

/**
 * The game API's app config (answered without an envelope).
 */
data class GameConfig(
    val units: List<ItemUnitSection> = emptyList(),
    val tradeTypeTips: List<ItemTradeTypeTip> = emptyList()
)
