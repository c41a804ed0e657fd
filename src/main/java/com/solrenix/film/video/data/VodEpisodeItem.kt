package com.solrenix.film.video.data

/**
 * An episode of one play source. index is 1-based; m3u8Url is the resolved media url, url the
 * page it is resolved from. open marks an episode that can be played.
 */
data class VodEpisodeItem(
    val id: String = "",
    val vodId: String = "",
    val episodeVodId: String = "",
    val index: Int = 1,
    val title: String = "",
    val url: String = "",
    val m3u8Url: String = "",
    val siteId: String = "",
    val siteName: String = "",
    val serverIndex: Int = 0,
    val playUrls: List<PlayUrlItem> = emptyList(),
    val selected: Boolean = false,
    val open: Boolean = true,
    val isDown: Boolean = false,
    val isSelectDown: Boolean = false
)
