package com.dialog

import android.app.Dialog
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.ItemAdapter
import com.adapter.TypedRows
import com.adapter.setItems
import com.app.main.R
import com.c.data.OptionItem
import com.itemtype.dataBindingItem
import com.ui.binding.DohListBinding
import com.video.selection.ItemSelectionHandler

/** Lists [OptionItem]s with one checked; a pick checks it and goes to [callback]. */
class OptionDialog(owner: ComponentActivity, title: String, val callback: (OptionItem) -> Unit) : Dialog(owner) {

    private val binding = DohListBinding.bind(layoutInflater.inflate(R.layout.dialog_doh_list, null))

    private val adapter = ItemAdapter(dataBindingItem<OptionItem>(R.layout.item_domain_line, 4) { holder, item ->
        ItemSelectionHandler(this, 2).invoke(holder, item)
    })

    init {
        setContentView(binding.root)
        binding.root.findViewById<TextView>(R.id.txt_title).text = title
        binding.btnClose.setOnClickListener { dismiss() }
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = adapter
    }

    fun showOptions(options: List<OptionItem>) {
        adapter.setItems(options)
        show()
    }

    fun optionAdapter() = TypedRows<OptionItem>(adapter)
}
