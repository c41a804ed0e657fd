package com.solrenix.film.video.data

/**
 * A reply target picked on a detail page.
 */
data class VodReplyEvent(
    val replyId: String,
    val nickname: String
)
