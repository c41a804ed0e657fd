/*
 * Author of a short-video reply: nickname and avatar, both empty by default.
 */
package com.solrenix.film.video.data

data class VideoCommentUser(
    val nickname: String = "",
    val avatar: String = ""
)
