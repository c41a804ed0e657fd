package com.device

import com.itemtype.ItemType

/** The row types of the vod block lists, filled at start-up; every block list shows these types. */
object ItemTypes {

    @JvmField
    val types = ArrayList<ItemType>()

    /** The registered types, for a new adapter. */
    @JvmStatic
    fun getTypes(): Array<ItemType> = types.toTypedArray()
}
