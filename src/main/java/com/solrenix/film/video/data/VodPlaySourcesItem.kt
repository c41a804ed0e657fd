package com.solrenix.film.video.data

/**
 * A play source (site) of a vod with its episodes. needLogin/canDownload are 0/1 flags; disabled
 * sources show disabledTip.
 */
data class VodPlaySourcesItem(
    val siteId: String = "",
    val name: String = "",
    val tag: String = "",
    val needLogin: Int = 0,
    val canDownload: Int = 0,
    val redirect: Boolean = false,
    val isSelf: Boolean = false,
    val episodeVodId: String = "",
    val list: List<VodEpisodeItem> = emptyList(),
    val selected: Boolean = false,
    val disabled: Boolean = false,
    val disabledTip: String = ""
) {
    /** The names the source pickers read for [disabled] and [disabledTip]. */
    val isBan: Boolean get() = disabled
    val disableSitesTip: String get() = disabledTip
}
