package com.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.ItemAdapter
import com.adapter.setItems
import com.app.main.R
import com.app.storage.LineRepository
import com.app.storage.MmkvStore
import com.c.data.LineItem
import com.itemtype.dataBindingItem
import com.ui.binding.DohListBinding
import kotlinx.coroutines.launch

/**
 * Shown when the line in use stops answering: lists the stored lines to switch to. A picked line
 * whose heartbeat answers becomes the line in use and goes to [onLinePicked]; one that doesn't
 * runs [onCheckFailed] and the list stays open.
 */
class RetryDialog(
    context: Context,
    private val onCheckFailed: () -> Unit,
    private val onLinePicked: (Any?) -> Unit,
) : Dialog(context) {

    private val binding = DohListBinding.bind(layoutInflater.inflate(R.layout.dialog_doh_list, null))

    private val adapter = ItemAdapter(dataBindingItem<LineItem>(R.layout.item_domain_line, 4) { _, line ->
        (context as LifecycleOwner).lifecycleScope.launch { checkLine(line) }
    })

    init {
        setContentView(binding.root)
        binding.root.findViewById<TextView>(R.id.txt_title).text = "请切换其它线路"
        binding.btnClose.setOnClickListener { dismiss() }
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = adapter
    }

    /** Shows the dialog with the stored lines, unless its activity is finishing. */
    fun showSafely() {
        val activity = context as? Activity
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
        showLines()
        show()
    }

    private fun showLines() {
        val id = LineRepository.selectedLine()?.id
        adapter.setItems(MmkvStore.getLineList().list.map { it.copy(isSelected = it.id == id) })
    }

    private suspend fun checkLine(line: LineItem) {
        val answers = try {
            LineRepository.heartbeat("https://${line.logic}/")
            true
        } catch (e: Exception) {
            false
        }
        if (!answers) {
            onCheckFailed()
            return
        }
        LineRepository.applyLine(line)
        onLinePicked(line)
        dismiss()
    }
}
