package com.solrenix.film.video.data

/**
 * A reply target picked on a detail page.
 */
data class ThreadReplyEvent(
    val replyId: String,
    val nickname: String
)
