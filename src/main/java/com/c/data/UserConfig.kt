package com.c.data

import kotlinx.serialization.Serializable

/**
 * The user id and token kept in a file outside the app's store.
 */
@Serializable
data class UserConfig(
    val id: String = "",
    val token: String = ""
)
