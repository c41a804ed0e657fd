/*
 * Author of a vod reply: nickname and avatar, both empty by default.
 */
package com.solrenix.film.video.data

data class VodCommentUser(
    val nickname: String = "",
    val avatar: String = ""
)
