package com.solrenix.film.sb.util

import android.content.Context
import android.util.AttributeSet

/** A list of ItemVoucher rows (LazyDataProvider's kind 12). */
class SimpleVoucherList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SimpleItemList(context, attrs, 12) {

    /** Shows [list] (the vouchers of a step) in place of the current rows. */
    fun setItems(list: List<*>?) = itemAdapter.submitList(list)

    class ItemCallback : SimpleItemList.BindingCallback()
}
