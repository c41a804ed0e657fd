package com.solrenix.film.video.data

import com.ad.parseAdItem
import com.c.marketing.base.ItemInfo

/**
 * An ad of the player; data names its ad place, adItem() is the ad configured there, if any.
 */
data class VodAd(
    val data: String = ""
) {
    fun adItem(): ItemInfo? = data.parseAdItem()
}
