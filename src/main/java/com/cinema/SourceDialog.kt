/*
 * Shows the cinema's play sources in a slide-up dialog. The dialog layout is set first, and its
 * list_source list gets an ItemAdapter of data-bound rows. Each row tap goes to an
 * ItemSelectionHandler of kind 5, which is built with this dialog.
 */
package com.cinema

import androidx.fragment.app.FragmentActivity
import com.adapter.ItemAdapter
import com.adapter.TypedRows
import com.itemtype.dataBindingItem
import com.prinolix.popup.SlideUpDialog
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaPlayUrlItem
import com.video.selection.ItemSelectionHandler

/** Bottom dialog of the cinema listing its play sources; a pick on another one goes to [callback]. */
class SourceDialog(activity: FragmentActivity, val callback: (CinemaPlayUrlItem) -> Unit) : SlideUpDialog(activity) {

    private val onPick: (com.b.rv.itemtype.ItemHolder, CinemaPlayUrlItem) -> Unit = { holder, item -> ItemSelectionHandler(this, 5).invoke(holder, item) }

    val adapter = ItemAdapter(dataBindingItem<CinemaPlayUrlItem>(R.layout.item_cinema_source_popup, 4, onPick))

    /**
     * Kotlin runs initializers and init blocks in source order, so this block must stay above
     * binding, because bind looks up list_source in rootView once the dialog layout is in place.
     */
    init {
        setContentView(R.layout.dialog_cinema_source)
    }

    val binding = SourceListBinding.bind(rootView)

    init {
        binding.listSource.itemAnimator = null
        binding.listSource.adapter = adapter
    }

    fun urlAdapter() = TypedRows<CinemaPlayUrlItem>(adapter)
}
