package com.ixleza

import com.adapter.setItems
import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.video.data.LanreRaItem
import com.solrenix.film.video.ui.discover.VodListBlockActivity

/** A tap on a category tab of the block list: that tab becomes the selected one and the list reloads for it. */
class TabClickHandler(private val activity: VodListBlockActivity, private val kind: Int) : (ItemHolder, Any?) -> Unit {

    override fun invoke(holder: ItemHolder, item: Any?) {
        val tab = item as LanreRaItem
        if (tab.id == activity.currentCategoryId) {
            return
        }
        activity.currentCategoryId = tab.id
        val tabs = activity.tabAdapter.items.map { (it as LanreRaItem).copy(isSelected = it.id == tab.id) }
        activity.tabAdapter.setItems(tabs)
        activity.loadData(true)
    }
}
