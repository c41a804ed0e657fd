/*
 * Holds the app's initial settings in one data class whose every field has a default, so it can be
 * built with no arguments.
 */
package com.c.data

import com.app.storage.AppConfig
import com.app.storage.AppUtils
import com.video.app.R

/**
 * Kotlin evaluates default expressions at each construction that omits the argument, so the home
 * tab title is read through AppUtils and the three tag lists are fetched from AppConfig every
 * time.
 */
data class InitData(
    val config: Map<String, Any> = emptyMap(),
    val openVideoMenu: Int = 0,
    val openGameMenu: Int = 0,
    val openThreadMenu: Int = 0,
    val urls: DomainSets = DomainSets(),
    val txtDomains: List<DomainTxtItem> = listOf(),

    val vodTabs: List<Tab> = listOf(Tab(id = "home", title = AppUtils.getStringById(R.string.common_tab_sub_home), type = 1, cateId = "home", 0, 0)),
    val groups: List<StaticGroup> = listOf(),
    val blackUrls: Set<String> = setOf(),
    val forever: List<Forever> = listOf(),

    val userCenterUrls: Map<String, Any> = emptyMap(),
    val officialGroups: List<OfficialGroup> = listOf(),
    val channelListQuery: List<ChannelItem> = listOf(),
    val releaseVodsQuery: List<TagItem> = AppConfig.getYearTags(),
    val rankingVodsQuery: List<TagItem> = AppConfig.getRankingTags(),
    val videoTabs: List<TagTab> = AppConfig.getTypeTags(),

    val sourceHeader: List<SourceHeader> = listOf(),

    val threadHomeButton: ThreadHomeButton = ThreadHomeButton()
)
