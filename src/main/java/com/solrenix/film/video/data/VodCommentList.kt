/*
 * A page of vod comments and its next string, both empty by default.
 */
package com.solrenix.film.video.data

data class VodCommentList(
    val items: List<VodCommentItem> = emptyList(),
    val next: String = ""
)
