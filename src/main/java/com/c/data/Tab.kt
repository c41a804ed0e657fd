package com.c.data

/**
 * A tab: the bottom tabs of the main screen and the channel tabs of the vod page. id is the tab's
 * key (name), title its label (text). type 1 is the home page; channelId and index (its position, 0-based) place
 * a channel tab; isAdult 1 hides it where adult tabs are filtered out.
 */
data class Tab @JvmOverloads constructor(
    val id: String = "",
    val title: String = "",
    val type: Int = 0,
    val cateId: String = "",
    val channelId: Int = 0,
    val index: Int = 0,
    val isAdult: Int = 0
) {
    val name: String
        get() = id

    val text: String
        get() = title
}
