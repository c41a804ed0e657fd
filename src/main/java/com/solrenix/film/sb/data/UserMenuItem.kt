package com.solrenix.film.sb.data

/**
 * A row of the game user menu; id is its icon, code its key ("code" is highlighted).
 */
data class UserMenuItem(
    val name: String,
    val desc: String = "",
    val url: String = "",
    val code: String = "",
    val id: Int = 0,
    val type: Int = 0
)
