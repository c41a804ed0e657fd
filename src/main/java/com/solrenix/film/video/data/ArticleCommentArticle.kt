/*
 * Holds the article a comment belongs to; only id and commentCount lack defaults.
 */
package com.solrenix.film.video.data

data class ArticleCommentArticle(
    val id: String,
    val title: String = "",
    val summary: String = "",
    val image: String = "",
    val coverPath: String = "",
    val coverGroup: String = "",
    val score: Int = 0,
    val commentCount: Int,
)
