package com.lannodor

import com.adapter.MultiTypeAdapter

/**
 * The picked rows of a shelf page in edit mode, by id: [toggle] one, [setSelected] several on or off;
 * each change redraws the rows and calls [onChanged].
 */
class SelectionState(private val adapter: MultiTypeAdapter) {

    val selectedIds = LinkedHashSet<String>()
    var onChanged: (() -> Unit)? = null

    fun isSelected(id: String) = selectedIds.contains(id)

    fun toggle(id: String) {
        if (!selectedIds.remove(id)) selectedIds.add(id)
        changed()
    }

    fun setSelected(ids: List<String>, selected: Boolean) {
        if (selected) selectedIds.addAll(ids) else selectedIds.removeAll(ids.toSet())
        changed()
    }

    fun clear() {
        selectedIds.clear()
        changed()
    }

    private fun changed() {
        adapter.notifyDataSetChanged()
        onChanged?.invoke()
    }
}
