package com.solrenix.film.sb.util

import android.content.Context
import android.util.AttributeSet

/** A list of ItemGame rows (LazyDataProvider's kind 11). */
class SimpleGameList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SimpleItemList(context, attrs, 11) {

    class ItemCallback : SimpleItemList.BindingCallback()
}
