package com.dialog

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import com.adapter.ItemAdapter
import com.adapter.setItems
import com.app.main.R
import com.app.storage.AppConfig
import com.c.data.Doh
import com.itemtype.dataBindingItem

/**
 * Lists the DoH providers (AppConfig.dohList) with the one in use checked; a pick hands the Doh to
 * [callback] and closes the dialog.
 */
open class DohSelectorDialog(val owner: AppCompatActivity, val callback: (Doh) -> Unit) : Dialog(owner) {

    private val adapter = ItemAdapter(dataBindingItem<Doh>(R.layout.item_domain_doh, 4) { _, doh ->
        callback(doh)
        dismiss()
    })

    init {
        listFrame(adapter)
    }

    fun showPopup() {
        val id = AppConfig.INSTANCE.getMDohId()
        adapter.setItems(AppConfig.dohList.filterIsInstance<Doh>().map { it.copy(isSelected = it.id == id) })
        show()
    }
}

/** The DoH list under the name the Kotlin screens give it (the settings lambdas' first form: [DohSelectorDialog]). */
class DohDialog(owner: AppCompatActivity, callback: (Doh) -> Unit) : DohSelectorDialog(owner, callback)
