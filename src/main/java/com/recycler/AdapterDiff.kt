package com.recycler

import androidx.recyclerview.widget.DiffUtil
import com.adapter.MultiTypeAdapter
import com.diff.DiffUtils

/**
 * The adapter shows [list]; rows are matched by [sameItem] and redrawn where [sameContent] differs
 * (DiffUtils.submitList).
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> MultiTypeAdapter.setItemsWithDiff(sameItem: (T, T) -> Boolean, sameContent: (T, T) -> Boolean, list: List<T>) =
    DiffUtils.submitList(this, object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = sameItem(oldItem as T, newItem as T)
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = sameContent(oldItem as T, newItem as T)
    }, list)
