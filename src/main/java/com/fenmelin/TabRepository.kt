package com.fenmelin

import com.c.data.Tab
import com.core.AppConfig

/** The home screen's vod tabs, as com.core.AppConfig.resolveVodTabs gives them. */
object TabRepository {
    @Suppress("UNCHECKED_CAST")
    fun getVodTabs(): List<Tab> = AppConfig.resolveVodTabs() as List<Tab>
}
