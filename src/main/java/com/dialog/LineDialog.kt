package com.dialog

import android.app.Dialog
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.adapter.ItemAdapter
import com.adapter.setItems
import com.app.main.R
import com.app.storage.LineRepository
import com.app.storage.MmkvStore
import com.c.data.LineItem
import com.itemtype.dataBindingItem
import com.toast.toast
import kotlinx.coroutines.launch

/**
 * Lists the stored lines with the one in use checked. A pick shows the loading mark on its row
 * while [saveLine] asks the line's heartbeat; a line that answers becomes the line in use and goes
 * to [callback], one that doesn't runs [onCheckFailed] (by default a toast) and the list goes back
 * to the line in use.
 */
open class LineSelectorDialog @JvmOverloads constructor(
    val owner: ComponentActivity,
    val callback: (LineItem) -> Unit,
    private val onCheckFailed: (() -> Unit)? = null,
    title: String = "请选择线路"
) : Dialog(owner) {

    /** The settings lambdas' first form: the failed-check step first, then the pick's callback. */
    constructor(owner: ComponentActivity, onCheckFailed: () -> Unit, callback: (LineItem) -> Unit) :
        this(owner, callback, onCheckFailed)

    private val adapter = ItemAdapter(dataBindingItem<LineItem>(R.layout.item_domain_line, 4) { _, line ->
        owner.lifecycleScope.launch { saveLine(line) }
    })

    init {
        listFrame(adapter, title)
    }

    fun lineAdapter(): ItemAdapter = adapter

    fun showPopup() {
        showLines()
        show()
    }

    private fun showLines() {
        val id = LineRepository.selectedLine()?.id
        adapter.setItems(MmkvStore.getLineList().list.map { it.copy(isSelected = it.id == id) })
    }

    suspend fun saveLine(line: LineItem) {
        val index = adapter.items.indexOfFirst { (it as LineItem).id == line.id }
        if (index >= 0) {
            adapter.items[index] = (adapter.items[index] as LineItem).copy(isLoading = true)
            adapter.notifyItemChanged(index)
        }
        val answers = LineRepository.answers(line)
        if (!answers) {
            onCheckFailed?.invoke() ?: toast(context, "线路检测异常")
            showLines()
            return
        }
        LineRepository.applyLine(line)
        showLines()
        callback(line)
        dismiss()
    }
}

/** The line list under the name the Kotlin screens give it (the settings lambdas' first form: [LineSelectorDialog]). */
open class LineDialog @JvmOverloads constructor(
    owner: ComponentActivity,
    callback: (LineItem) -> Unit,
    onCheckFailed: (() -> Unit)? = null,
    title: String = "请选择线路"
) : LineSelectorDialog(owner, callback, onCheckFailed, title)
