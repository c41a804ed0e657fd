/*
 * Groups one comment with its article, its replies and a next string.
 */
package com.solrenix.film.video.data

data class ArticleCommentDetail(
    val article: ArticleCommentArticle,
    val next: String = "",
    val comment: ArticleCommentItem,
    val replies: List<ArticleCommentReply> = emptyList(),
)
