/*
 * One hot search keyword: its text and url, both empty by default.
 */
package com.solrenix.film.video.data

data class VodHotKey(
    val text: String = "",
    val url: String = ""
)
