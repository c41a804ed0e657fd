/*
 * Holds one listed cinema room with its cover and the name of the vod it plays.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage

/**
 * A cinema room as listed.
 */
data class CinemaCommon(
    val id: String = "",
    val name: String = "",
    val coverStatic: StaticImage = StaticImage(),
    val currentPlayVodName: String = "",
    val detailUrl: String = "",
    val isPlaying: Boolean = false,
    val isShowNum: Boolean = false,
    val userNumText2: String = ""
) {
    /**
     * Returns id unchanged with no conversion, so an empty id stays empty.
     */
    fun getStringId(): String = id
}
