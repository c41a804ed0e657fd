package com.adapter

import com.itemtype.ItemType

/** The app's list adapter: rows of the given item types, filled with [setItems]. */
open class ItemAdapter(vararg itemTypes: ItemType) : MultiTypeAdapter(*itemTypes) {

    /** Shows [list] in place of the current items ([setItems]). */
    fun submitList(list: List<*>?) = setItems(list)
}

/** Shows [list] in place of the current items (none when null). */
fun MultiTypeAdapter.setItems(list: List<*>?) {
    items.clear()
    if (list != null) {
        items.addAll(list)
    }
    notifyDataSetChanged()
}

/** Shows the list a response carries (none when it failed). */
fun MultiTypeAdapter.setItems(result: com.a.jet.data.SimpleData<out List<*>>) = setItems(result.data)
