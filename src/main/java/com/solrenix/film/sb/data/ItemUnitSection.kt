/*
 * A section of the game config's ad units, grouped under one id.
 */
package com.solrenix.film.sb.data

data class ItemUnitSection(
    val id: String = "",
    val items: List<ItemUnit> = emptyList()
)
