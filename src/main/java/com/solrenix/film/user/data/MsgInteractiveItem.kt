/*
 * An interactive message with its nickname, avatar, content, link, time text and read flag; every
 * field has a default.
 */
package com.solrenix.film.user.data

data class MsgInteractiveItem(
    val id: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val content: String = "",
    val url: String = "",
    val createdAtText: String = "",
    val isRead: Boolean = false
)
