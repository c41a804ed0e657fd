package com.solrenix.film.video.data

/**
 * A reply to a comment. commentId is the comment replied under; the reply target's nickname comes
 * under two names.
 */
data class VideoCommentReply(
    val id: String = "",
    val commentId: String = "",
    val user: VideoCommentUser = VideoCommentUser(),
    val content: String = "",
    val likeCount: Int = 0,
    val likeCountText: String = "",
    val hasLike: Boolean = false,
    val canLikeX: Boolean = true,
    val canDeleteX: Boolean = false,
    val isDeleted: Boolean = false,
    val noReplyState: Boolean = false,
    val replyTargetNickname: String = "",
    val userTargetNickname: String = ""
)
