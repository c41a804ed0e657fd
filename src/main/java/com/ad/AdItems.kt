package com.ad

import com.ads.AdItemParser
import com.c.marketing.base.ItemInfo

/** The ad configured at the place this string names, or null when it has none. */
fun String.parseAdItem(): ItemInfo? = AdItemParser.getItem(this)
