package com.hen.common.data

/**
 * The user of the line SDK; userCreatedAt is epoch milliseconds.
 */
@kotlinx.serialization.Serializable
data class HenUser(
    val userId: String = "",
    val userCreatedAt: Long = 0,
    val token: String = ""
)
