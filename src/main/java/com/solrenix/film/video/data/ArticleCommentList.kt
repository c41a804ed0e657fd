/*
 * A page of article comments: items and a next string, both empty by default.
 */
package com.solrenix.film.video.data

data class ArticleCommentList(
    val items: List<ArticleCommentItem> = emptyList(),
    val next: String = ""
)
