/*
 * A page of short-video comments plus the video's total commentCount, which is zero by default.
 */
package com.solrenix.film.video.data

data class VideoCommentList(
    val items: List<VideoCommentItem> = emptyList(),
    val next: String = "",
    val video: Video = Video()
) {
    data class Video(
        val commentCount: Int = 0
    )
}
