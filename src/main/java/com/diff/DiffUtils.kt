package com.diff

import androidx.recyclerview.widget.DiffUtil
import com.adapter.MultiTypeAdapter

/** Replaces the rows of a list by their diff. */
object DiffUtils {
    /** [adapter] shows [newList]; only the rows that [callback] finds added, moved, removed or changed are redrawn. */
    @JvmStatic
    fun submitList(adapter: MultiTypeAdapter, callback: DiffUtil.ItemCallback<Any>, newList: List<Any>) {
        val oldList = ArrayList<Any?>(adapter.items)
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = newList.size
            override fun areItemsTheSame(o: Int, n: Int) = callback.areItemsTheSame(oldList[o]!!, newList[n])
            override fun areContentsTheSame(o: Int, n: Int) = callback.areContentsTheSame(oldList[o]!!, newList[n])
        })
        adapter.items.clear()
        adapter.items.addAll(newList)
        result.dispatchUpdatesTo(adapter)
    }
}
