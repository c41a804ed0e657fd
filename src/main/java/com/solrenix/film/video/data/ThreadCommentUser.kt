/*
 * Author of a thread reply: nickname and avatar, both empty by default.
 */
package com.solrenix.film.video.data

data class ThreadCommentUser(
    val nickname: String = "",
    val avatar: String = ""
)
