package com.dialog

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.ItemAdapter
import com.adapter.setItems
import com.app.main.R
import com.app.storage.AppConfig
import com.c.data.Doh
import com.itemtype.dataBindingItem
import com.ui.binding.DohListBinding

/**
 * Lists the DoH providers (AppConfig.dohList) with the one in use checked; a pick hands the Doh to
 * [callback] and closes the dialog.
 */
class DohDialog(val owner: AppCompatActivity, val callback: (Doh) -> Unit) : Dialog(owner) {

    private val binding = DohListBinding.bind(layoutInflater.inflate(R.layout.dialog_doh_list, null))

    private val adapter = ItemAdapter(dataBindingItem<Doh>(R.layout.item_domain_doh, 4) { _, doh ->
        callback(doh)
        dismiss()
    })

    init {
        setContentView(binding.root)
        binding.btnClose.setOnClickListener { dismiss() }
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = adapter
    }

    fun showPopup() {
        val id = AppConfig.INSTANCE.getMDohId()
        adapter.setItems(AppConfig.dohList.filterIsInstance<Doh>().map { it.copy(isSelected = it.id == id) })
        show()
    }
}
