package com.solrenix.film.user.data

/**
 * The avatar after a change.
 */
data class UserEditAvatar(
    val avatar: String = ""
)
