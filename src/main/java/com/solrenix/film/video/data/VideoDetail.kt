package com.solrenix.film.video.data

import com.c.data.StaticImage

/**
 * A short video of the video tab. Ads carry adButtonName/adButtonUrl; isAdImage ads show an image
 * instead of playing. hideButtons names action buttons to hide ("share", "report", ...). The
 * k-counts are display texts of the counts; the comment count's follows the count (a copy with one
 * more comment shows it).
 */
data class VideoDetail(
    val id: String = "",
    val channelId: String = "",
    val siteId: String = "",
    val groupId: String = "",
    val title: String = "",
    val summary: String = "",
    val imageStatic: StaticImage = StaticImage(),
    val coverStatic: StaticImage = StaticImage(),
    val playUrl: String = "",
    val duration: Int = 0,
    val durationSecond: Int = 0,
    val startSecond: Int = 0,
    val isLoop: Boolean = false,
    val isFree: Boolean = true,
    val isAd: Boolean = false,
    val isAdImage: Boolean = false,
    val adButtonName: String = "",
    val adButtonUrl: String = "",
    val buttonName: String = "",
    val vodDetailUrl: String = "",
    val isLike: Boolean = false,
    val isFavor: Boolean = false,
    val likeCount: Int = 0,
    val commentCount: Int = 0,
    val kLikeCount: String = "",
    val kFavorCount: String = "",
    val hideButtons: List<String> = emptyList(),
    val vod: VideoVod? = null,
    val isSelected: Boolean = false
) {
    val kCommentCount: String
        get() = commentCount.toString()

    fun vPlayUrl(): String = playUrl
}
