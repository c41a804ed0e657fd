package com.c.data

/**
 * One image host of a static group. hy 0 marks the preferred node; groupId is filled in when the
 * node is chosen for its group.
 */
data class StaticGroupItem(
    val domain: String = "",
    val index: Int = 0,
    val hy: Int = 0,
    val groupId: String = ""
)
