/*
 * A thread comment's detail: the comment, a page of replies, next and url.
 */
package com.solrenix.film.video.data

data class ThreadCommentDetail(
    val comment: ThreadCommentItem = ThreadCommentItem(),
    val replies: List<ThreadCommentReply> = emptyList(),
    val next: String = "",
    val url: String = ""
)
