package com.actions

import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.video.data.LanreRaItem
import com.solrenix.film.video.ui.discover.VodListCategoryActivity

/**
 * A filter tab tapped on the category list: [kind] 0 a sort tab (the sort row), 1 a category or tag
 * tab (the top row). The tapped tab becomes the row's selected one and the list loads again from its
 * first page; tapping the selected tab does nothing.
 */
class TabClickAction(private val activity: VodListCategoryActivity, private val kind: Int) : (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, item: Any?) {
        val tab = item as LanreRaItem
        if (tab.isSelected) return
        val adapter = if (kind == 0) activity.tabAdapter else activity.topAdapter
        if (kind == 0) activity.currentSort = tab.id else activity.filterId = tab.id
        for (i in adapter.items.indices) {
            val row = adapter.items[i] as LanreRaItem
            if (row.isSelected || row.id == tab.id) {
                adapter.items[i] = row.copy(isSelected = row.id == tab.id)
                adapter.notifyItemChanged(i)
            }
        }
        activity.loadData(true)
    }
}
