/*
 * A page of listed articles and its next string, both empty by default.
 */
package com.solrenix.film.video.data

data class ArticleList(
    val items: List<ArticleCommon> = emptyList(),
    val next: String = ""
)
