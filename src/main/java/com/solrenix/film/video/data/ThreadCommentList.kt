/*
 * A page of thread comments and its next string, both empty by default.
 */
package com.solrenix.film.video.data

data class ThreadCommentList(
    val items: List<ThreadCommentItem> = emptyList(),
    val next: String = ""
)
