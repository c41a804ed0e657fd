/*
 * A system message with its title, content, link, time text and read flag; every field has a
 * default.
 */
package com.solrenix.film.user.data

data class MsgSystemItem(
    val id: String = "",
    val title: String = "",
    val content: String = "",
    val url: String = "",
    val createdAtText: String = "",
    val isRead: Boolean = false
)
