/*
 * A selectable option; isSelected marks the option that is currently chosen.
 */
package com.c.data

data class OptionItem(
    val id: String = "",
    val name: String = "",
    val isSelected: Boolean = false
)
