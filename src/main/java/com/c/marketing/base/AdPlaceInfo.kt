package com.c.marketing.base

/** One ad place (e.g. "floatingWindow") and the ads shown there, in order. */
data class AdPlaceInfo(
    val id: String = "",
    val items: List<ItemInfo> = emptyList()
)
