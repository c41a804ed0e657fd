/*
 * Shows the same source rows as the bottom dialog, but in a timed popup window. pop_cinema_source
 * is inflated by hand and becomes the window's content. Its list gets an ItemAdapter whose row
 * taps go to an ItemSelectionHandler of kind 6, built with this popup.
 */
package com.cinema

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.adapter.ItemAdapter
import com.adapter.TypedRows
import com.itemtype.dataBindingItem
import com.prinolix.popup.TimedPopupWindow
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaPlayUrlItem
import com.video.selection.ItemSelectionHandler

/** Side popup of the full-screen cinema listing its play sources; a pick on another one goes to [callback]. */
class SourcePopup(activity: FragmentActivity, val callback: (CinemaPlayUrlItem) -> Unit) : TimedPopupWindow(activity) {

    private val onPick: (com.b.rv.itemtype.ItemHolder, CinemaPlayUrlItem) -> Unit = { holder, item -> ItemSelectionHandler(this, 6).invoke(holder, item) }

    val adapter = ItemAdapter(dataBindingItem<CinemaPlayUrlItem>(R.layout.item_cinema_source_popup, 4, onPick))

    /**
     * This is inflated with no parent, so the view reaches the window only through the contentView
     * assignment below.
     */
    val binding = SourceListBinding.bind(LayoutInflater.from(activity).inflate(R.layout.pop_cinema_source, null))

    init {
        contentView = binding.root
        binding.listSource.itemAnimator = null
        binding.listSource.adapter = adapter
    }

    fun urlAdapter() = TypedRows<CinemaPlayUrlItem>(adapter)
}
