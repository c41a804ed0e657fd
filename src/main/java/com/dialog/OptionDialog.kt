/*
 * Shows a titled list of options in the shared list frame and hands each row tap to an
 * ItemSelectionHandler built for this dialog.
 */
package com.dialog

import android.app.Dialog
import androidx.activity.ComponentActivity
import com.adapter.ItemAdapter
import com.adapter.TypedRows
import com.adapter.setItems
import com.app.main.R
import com.c.data.OptionItem
import com.itemtype.dataBindingItem
import com.video.selection.ItemSelectionHandler

/** Lists [OptionItem]s with one checked; a pick checks it and goes to [callback]. */
class OptionDialog(owner: ComponentActivity, title: String, val callback: (OptionItem) -> Unit) : Dialog(owner) {

    private val adapter = ItemAdapter(dataBindingItem<OptionItem>(R.layout.item_domain_line, 4) { holder, item ->
        ItemSelectionHandler(this, 2).invoke(holder, item)
    })

    init {
        listFrame(adapter, title)
    }

    fun showOptions(options: List<OptionItem>) {
        adapter.setItems(options)
        show()
    }

    /**
     * Wraps the same adapter in TypedRows for callers that work with OptionItem rows.
     */
    fun optionAdapter() = TypedRows<OptionItem>(adapter)
}
