package com.adapter

import com.diff.DiffCallback
import com.diff.DiffUtils

/** Shows [list] in place of the current items, redrawing only the rows [callback]'s diff finds changed. */
fun <T : Any> MultiTypeAdapter.setItems(callback: DiffCallback<T>, list: List<T>) =
    DiffUtils.submitList(this, callback, list)
