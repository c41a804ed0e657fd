/*
 * A short-video comment's detail: the comment, its replies, next and the video it belongs to.
 */
package com.solrenix.film.video.data

data class VideoCommentDetail(
    val comment: VideoCommentItem = VideoCommentItem(),
    val replies: List<VideoCommentReply> = emptyList(),
    val next: String = "",
    val video: Video = Video()
) {
    /**
     * Carries only the video's id, unlike VideoCommentList.Video.
     */
    data class Video(
        val id: String = ""
    )
}
