/*
 * Serializable wrapper for a list of TXT-record domains, empty by default.
 */
package com.hen.common.data

@kotlinx.serialization.Serializable
data class HenDomainTxtList(
    val list: List<HenDomainTxtItem> = emptyList()
)
