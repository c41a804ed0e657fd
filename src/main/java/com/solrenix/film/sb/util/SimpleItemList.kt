package com.solrenix.film.sb.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemAdapter
import com.app.storage.LazyDataProvider
import com.b.rv.itemtype.ItemHolder
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder

/**
 * The setup SimpleGameList and SimpleVoucherList share: a list over the ItemAdapter that
 * LazyDataProvider builds for [kind], its rows bound through their data binding (variable 4 = item).
 */
open class SimpleItemList(context: Context, attrs: AttributeSet?, kind: Int) : RecyclerView(context, attrs) {

    protected val itemAdapter: ItemAdapter by lazy(LazyDataProvider(kind) as () -> ItemAdapter)

    init {
        adapter = itemAdapter
    }

    /** Binds a row: the item goes to the row's binding. */
    open class BindingCallback : (ItemHolder, Any?) -> Unit {
        override fun invoke(holder: ItemHolder, item: Any?) {
            val binding = BindingFinder.getBinding<ItemBinder>(holder.itemView)
            binding?.setVariable(4, item)
            binding?.executePendingBindings()
        }
    }
}
