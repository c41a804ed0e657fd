package com.hen.common.data

/**
 * One line of the line SDK, decoded from an "id,logic,cache" record; logic and cache are host
 * names without a scheme.
 */
@kotlinx.serialization.Serializable
data class HenLineItem(
    val id: String = "",
    val logic: String = "",
    val cache: String = ""
)
