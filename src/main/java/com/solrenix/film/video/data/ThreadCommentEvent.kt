package com.solrenix.film.video.data

/**
 * A reply target picked in the list: a comment (replyId empty) or a reply under it.
 */
data class ThreadCommentEvent(
    val commentId: String,
    val replyId: String,
    val nickname: String
)
