package com.ads

import com.c.marketing.base.AdPlaceInfo
import com.c.marketing.base.AppMarketingInfo
import com.c.marketing.base.ItemInfo
import com.service.ServiceLocator
import com.squareup.moshi.Moshi
import com.tencent.mmkv.MMKV

/**
 * The ad places by id. [parse] replaces them with the server's answer and keeps it as JSON under
 * "appMarketing", which the "ad" startup task restores before the network answers.
 */
object AdItemParser {

    @JvmField
    val mmkvLazy: Lazy<MMKV> = lazy { MMKV.defaultMMKV() }

    @JvmField
    val placesLazy: Lazy<LinkedHashMap<String, AdPlaceInfo>> = lazyOf(LinkedHashMap())

    @JvmField
    val adPlaces: LinkedHashMap<String, AdPlaceInfo> = placesLazy.value

    @JvmField
    val placeInfos: LinkedHashMap<String, AdPlaceInfo> = adPlaces

    @JvmStatic
    fun parse(info: AppMarketingInfo) {
        synchronized(adPlaces) {
            adPlaces.clear()
            for (place in info.data) adPlaces[place.id] = place
        }
        val json = ServiceLocator.getService(Moshi::class.java, Moshi::class.java.name)!!.adapter(AppMarketingInfo::class.java).toJson(info)
        mmkvLazy.value.encode("appMarketing", json)
    }

    /** The first ad of the place, or null when the place is unknown or empty. */
    @JvmStatic
    fun getItem(placeId: String): ItemInfo? = synchronized(adPlaces) { adPlaces[placeId]?.items?.firstOrNull() }
}
