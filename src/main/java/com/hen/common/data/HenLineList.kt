/*
 * Serializable wrapper for a mutable list of lines, empty by default.
 */
package com.hen.common.data

@kotlinx.serialization.Serializable
data class HenLineList(
    val list: MutableList<HenLineItem> = mutableListOf()
)
