/*
 * Unlike VideoDetail, kCommentCount here is a stored field taken as given, so it does not follow
 * commentCount, and a copy with a changed commentCount keeps the old text; vod is nullable and
 * null by default.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage

/**
 * A video of a thread; startSecond/durationSecond cut the clip out of the vod.
 */
data class ThreadVideoDetail(
    val id: String = "",
    val groupId: String = "",
    val title: String = "",
    val summary: String = "",
    val imageStatic: StaticImage = StaticImage(),
    val coverStatic: StaticImage = StaticImage(),
    val playUrl: String = "",
    val vodDetailUrl: String = "",
    val buttonName: String = "",
    val startSecond: Int = 0,
    val durationSecond: Int = 0,
    val isAd: Boolean = false,
    val isAdImage: Boolean = false,
    val adButtonName: String = "",
    val adButtonUrl: String = "",
    val isLike: Boolean = false,
    val isFavor: Boolean = false,
    val likeCount: Int = 0,
    val commentCount: Int = 0,
    val kLikeCount: String = "",
    val kFavorCount: String = "",
    val kCommentCount: String = "",
    val hideButtons: List<String> = emptyList(),
    val vod: VideoVod? = null
) {
    /**
     * Returns playUrl unchanged, like VideoDetail.vPlayUrl(), so both types answer the same call.
     */
    fun vPlayUrl(): String = playUrl
}
