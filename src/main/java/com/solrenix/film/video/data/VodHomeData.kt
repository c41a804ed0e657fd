package com.solrenix.film.video.data

import com.c.data.VodBannerItem
import com.c.data.VodListItem

/**
 * The home page: its blocks and, optionally, its banners.
 */
data class VodHomeData(
    val blocks: List<VodListItem> = emptyList(),
    val banners: Banners? = null
) {
    data class Banners(
        val data: List<VodBannerItem> = emptyList()
    )
}
