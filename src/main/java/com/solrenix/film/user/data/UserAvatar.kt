package com.solrenix.film.user.data

/**
 * An avatar the user may pick.
 */
data class UserAvatar(
    val id: String = "",
    val imagePath: String = "",
    val isSelected: Boolean = false
)
