/*
 * Author of an article reply: nickname and avatar, both empty by default.
 */
package com.solrenix.film.video.data

data class ArticleCommentUser(
    val nickname: String = "",
    val avatar: String = ""
)
