package com.solrenix.film.video.data

/**
 * An article: its texts, the page shown in the web view (content or url), related vods and
 * articles, and whether comments are open.
 */
data class ArticleDetail(
    val id: String = "",
    val title: String = "",
    val datetime: String = "",
    val desc: String = "",
    val contact: String = "",
    val content: String = "",
    val url: String = "",
    val commentEnabled: Boolean = false,
    val vods: List<VodCommon> = emptyList(),
    val articles: List<ArticleCommon> = emptyList()
)
