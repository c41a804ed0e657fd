package com.diff

import androidx.recyclerview.widget.DiffUtil

/** A diff's row identity: [same] tells whether an old and a new row stand for one item; equal rows keep their content. */
class DiffCallback<T : Any>(private val same: (T, T) -> Boolean) : DiffUtil.ItemCallback<Any>() {
    @Suppress("UNCHECKED_CAST")
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = same(oldItem as T, newItem as T)

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}
