package com.selection

import com.adapter.MultiTypeAdapter
import com.solrenix.film.video.data.VodCommon

/**
 * The picked rows of a list in edit mode, by the rows' vod ids (VodCommon.stringId): [toggle] one,
 * [setAllSelected] all or none of the adapter's rows; each change redraws the list and calls the
 * listener set by [setOnChangedListener].
 */
class SelectionHelper(private val adapter: MultiTypeAdapter) {

    val selectedIds = LinkedHashSet<String>()
    private var onChanged: (() -> Unit)? = null

    fun toggle(id: String) {
        if (!selectedIds.remove(id)) selectedIds.add(id)
        onChanged?.invoke()
    }

    fun setAllSelected(selected: Boolean) {
        selectedIds.clear()
        if (selected) {
            adapter.items.forEach { if (it is VodCommon) selectedIds.add(it.stringId) }
        }
        adapter.notifyDataSetChanged()
        onChanged?.invoke()
    }

    /** Picks ([selected]) or drops each of [ids]. */
    fun setSelected(ids: List<String>, selected: Boolean) {
        if (selected) selectedIds.addAll(ids) else selectedIds.removeAll(ids.toSet())
        adapter.notifyDataSetChanged()
        onChanged?.invoke()
    }

    fun setOnChangedListener(listener: () -> Unit) {
        onChanged = listener
    }
}
