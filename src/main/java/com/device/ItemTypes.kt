package com.device

import com.itemtype.ItemType

/** The row types of the home block lists: filled once at startup, one entry per block data class. */
object ItemTypes {
    @JvmField
    val types = ArrayList<ItemType>()
}
