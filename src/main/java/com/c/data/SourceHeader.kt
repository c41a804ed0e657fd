package com.c.data

/**
 * Request headers for one source site. A value "Local" stands for this device's own value.
 */
data class SourceHeader(
    val siteId: String = "",
    val header: Map<String, String> = emptyMap()
)
