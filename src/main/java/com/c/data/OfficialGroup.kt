/*
 * An official group entry: its title, its description text and its link.
 */
package com.c.data

data class OfficialGroup(
    val title: String = "",
    val descText: String = "",
    val url: String = ""
)
