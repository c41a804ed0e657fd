package com.solrenix.film.sb.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemAdapter
import com.app.storage.LazyDataProvider
import com.b.rv.itemtype.ItemHolder
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder

/** A list of ItemVoucher rows, each bound through its data binding (variable 4 = item). */
class SimpleVoucherList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    private val itemAdapter: ItemAdapter by lazy(LazyDataProvider(12) as () -> ItemAdapter)

    init {
        adapter = itemAdapter
    }

    /** Shows [list] (the vouchers of a step) in place of the current rows. */
    fun setItems(list: List<*>?) = itemAdapter.submitList(list)

    /** Binds a row: the item goes to the row's binding. */
    class ItemCallback : (ItemHolder, Any?) -> Unit {
        override fun invoke(holder: ItemHolder, item: Any?) {
            val binding = BindingFinder.getBinding<ItemBinder>(holder.itemView)
            binding?.setVariable(4, item)
            binding?.executePendingBindings()
        }
    }
}
