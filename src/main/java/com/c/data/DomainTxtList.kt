/*
 * The domains whose records are queried; the list is empty by default.
 */
package com.c.data

data class DomainTxtList(
    val list: List<DomainTxtItem> = emptyList()
)
