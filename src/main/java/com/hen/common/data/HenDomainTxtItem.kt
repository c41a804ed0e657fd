package com.hen.common.data

import kotlinx.serialization.Serializable

/**
 * A domain whose TXT record carries the encoded lines.
 */
@Serializable
data class HenDomainTxtItem(
    val type: String = "",
    val domain: String = ""
)
