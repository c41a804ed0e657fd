/*
 * A DoH JSON reply: the mapped Status and Answer fields, with isSuccess checking the status.
 */
package com.c.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A DNS-over-HTTPS JSON reply. Status 0 (NOERROR) is success.
 */
@Serializable
data class DohResponse(
    @SerialName("Status")
    val status: Int = -1,
    @SerialName("Answer")
    val answer: List<DohAnswer> = emptyList()
) {
    /**
     * A reply that has no Status field keeps the default -1, so it counts as a failure.
     */
    fun isSuccess(): Boolean = status == 0

    /**
     * One answer record: its type is the numeric DNS record type, and data holds the value as
     * text.
     */
    @Serializable
    data class DohAnswer(
        val name: String = "",
        val type: Int = 0,
        @SerialName("TTL")
        val ttl: Int = 0,
        val data: String = ""
    )
}
