package com.hen.common.data

/**
 * Remote settings of the line SDK: the TXT domains and the age (in days) of a user account after
 * which it counts as old.
 */
@kotlinx.serialization.Serializable
data class HenConfig(
    val txtDomains: List<HenDomainTxtItem> = emptyList(),
    val userCreatedAtDays: Int = 0
)
