package com.c.data

import kotlinx.serialization.Serializable

/**
 * A domain whose TXT record (or, for type "dns", DoH answer) carries the encoded lines.
 */
@Serializable
data class DomainTxtItem(
    val type: String = "",
    val domain: String = ""
)
