package com.c.data

import kotlinx.serialization.Serializable

/**
 * The body of an error response.
 */
@Serializable
data class ErrorBody(
    val code: Int = 0,
    val message: String = ""
)
