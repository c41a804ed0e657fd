package com.player

import android.app.Dialog
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.ItemAdapter
import com.adapter.TypedRows
import com.adapter.setItems
import com.app.main.R
import com.itemtype.dataBindingItem
import com.solrenix.film.video.data.VodPlaySourcesItem
import com.ui.binding.DohListBinding
import com.video.selection.ItemSelectionHandler
import com.solrenix.film.video.R as VideoR

/**
 * Lists a vod's play sources with the one in use checked; a pick that passes the source's ban and
 * login checks goes to [callback].
 */
class SourceDialog(owner: ComponentActivity, val callback: (VodPlaySourcesItem) -> Unit) : Dialog(owner) {

    private val binding = DohListBinding.bind(layoutInflater.inflate(R.layout.dialog_doh_list, null))

    private val adapter = ItemAdapter(dataBindingItem<VodPlaySourcesItem>(VideoR.layout.item_vod_source_dialog, 4) { holder, item ->
        ItemSelectionHandler(this, 19).invoke(holder, item)
    })

    init {
        setContentView(binding.root)
        binding.root.findViewById<TextView>(R.id.txt_title).text = "请选择线路"
        binding.btnClose.setOnClickListener { dismiss() }
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = adapter
    }

    fun showSources(sources: List<VodPlaySourcesItem>) {
        adapter.setItems(sources)
        show()
    }

    fun sourceAdapter() = TypedRows<VodPlaySourcesItem>(adapter)
}
