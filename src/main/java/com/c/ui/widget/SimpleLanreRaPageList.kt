package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemAdapter
import com.adapter.setItems
import com.b.rv.itemtype.ItemHolder
import com.jalnenor.BindingFinder
import com.jalnenor.ItemBinder
import com.listener.AdapterConfig
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon

/**
 * The list of one page of a paged block (LanreRaPageFragment): its vods as a grid of [setCols]
 * columns, each an item_vod_block row bound to the vod (data-binding variable 4).
 */
class SimpleLanreRaPageList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val itemAdapter = ItemAdapter(AdapterConfig(VodCommon::class.java, R.layout.item_vod_block) { holder: ItemHolder, item: Any? ->
        BindingFinder.getBinding<ItemBinder>(holder.itemView)?.setVariable(4, item)
    })

    init {
        layoutManager = GridLayoutManager(context, 3)
        adapter = itemAdapter
        itemAnimator = null
    }

    fun setCols(cols: Int) {
        (layoutManager as GridLayoutManager).spanCount = if (cols > 0) cols else 3
    }

    fun setItems(items: List<*>) {
        itemAdapter.setItems(items)
    }
}
