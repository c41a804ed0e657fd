package com.player

import android.app.Dialog
import androidx.activity.ComponentActivity
import com.adapter.ItemAdapter
import com.adapter.TypedRows
import com.adapter.setItems
import com.dialog.listFrame
import com.itemtype.dataBindingItem
import com.solrenix.film.video.data.VodPlaySourcesItem
import com.video.selection.ItemSelectionHandler
import com.solrenix.film.video.R as VideoR

/**
 * Lists a vod's play sources with the one in use checked; a pick that passes the source's ban and
 * login checks goes to [callback].
 */
class SourceDialog(owner: ComponentActivity, val callback: (VodPlaySourcesItem) -> Unit) : Dialog(owner) {

    private val adapter = ItemAdapter(dataBindingItem<VodPlaySourcesItem>(VideoR.layout.item_vod_source_dialog, 4) { holder, item ->
        ItemSelectionHandler(this, 19).invoke(holder, item)
    })

    init {
        listFrame(adapter, "请选择线路")
    }

    fun showSources(sources: List<VodPlaySourcesItem>) {
        adapter.setItems(sources)
        show()
    }

    fun sourceAdapter() = TypedRows<VodPlaySourcesItem>(adapter)
}
