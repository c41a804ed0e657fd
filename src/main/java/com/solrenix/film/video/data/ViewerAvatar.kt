/*
 * One viewer avatar in a cinema room's viewers list.
 */
package com.solrenix.film.video.data

data class ViewerAvatar(
    val avatar: String = ""
)
