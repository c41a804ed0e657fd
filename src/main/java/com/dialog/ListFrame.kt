package com.dialog

import android.app.Dialog
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.ItemAdapter
import com.app.main.R
import com.ui.binding.DohListBinding

/**
 * Sets the list dialogs' frame (dialog_doh_list) as the dialog's content: [title] in place of the
 * layout's own when given, a close button, and [adapter] as a vertical list.
 */
fun Dialog.listFrame(adapter: ItemAdapter, title: String? = null) {
    val binding = DohListBinding.bind(layoutInflater.inflate(R.layout.dialog_doh_list, null))
    setContentView(binding.root)
    if (title != null) binding.root.findViewById<TextView>(R.id.txt_title).text = title
    binding.btnClose.setOnClickListener { dismiss() }
    binding.listView.layoutManager = LinearLayoutManager(context)
    binding.listView.adapter = adapter
}
