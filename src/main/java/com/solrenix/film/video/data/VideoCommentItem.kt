package com.solrenix.film.video.data

/**
 * A comment. url opens its detail (empty: the detail route is built from the id); replies holds
 * the first replies, replyCount all of them.
 */
data class VideoCommentItem(
    val id: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val content: String = "",
    val likeCount: Int = 0,
    val likeCountText: String = "",
    val hasLike: Boolean = false,
    val canLikeX: Boolean = true,
    val canDeleteX: Boolean = false,
    val isDeleted: Boolean = false,
    val adminState: Boolean = false,
    val url: String = "",
    val replyCount: Int = 0,
    val replies: List<VideoCommentReply> = emptyList()
)
