package com.filter

import android.app.Dialog
import androidx.activity.ComponentActivity
import com.adapter.ItemAdapter
import com.adapter.TypedRows
import com.adapter.setItems
import com.dialog.listFrame
import com.c.data.TagTab
import com.itemtype.dataBindingItem
import com.video.selection.ItemSelectionHandler
import com.solrenix.film.video.R as VideoR

/**
 * Lists the classify tabs of a vod filter with the current one checked; a pick on another tab makes
 * it [mClassifyId] and asks the owner to reload through [onRefresh] (reset: from the first page).
 */
class VodFilterDialog(owner: ComponentActivity, title: String, val onRefresh: (classifyId: String, reset: Boolean) -> Unit) : Dialog(owner) {

    var mClassifyId = ""

    private val adapter = ItemAdapter(dataBindingItem<TagTab>(VideoR.layout.item_vod_tab, 4) { holder, item ->
        ItemSelectionHandler(this, 1).invoke(holder, item)
    })

    val mClassifyAdapter: TypedRows<TagTab>
        get() = TypedRows(adapter)

    init {
        listFrame(adapter, title)
    }

    fun showTabs(tabs: List<TagTab>) {
        adapter.setItems(tabs)
        show()
    }

    fun refresh(reset: Boolean) = onRefresh(mClassifyId, reset)
}
