package com.selector

import android.view.ViewGroup

/**
 * A row of option buttons standing for one value: the child at the value's index shows selected,
 * and a tap on a child selects it and hands its index to [listener].
 */
class ValueSlider(private val row: ViewGroup) {

    @JvmField
    var listener: Function1<Any?, Any?>? = null

    private var index = -1

    init {
        for (i in 0 until row.childCount) {
            row.getChildAt(i).setOnClickListener {
                setValue(i.toFloat())
                listener?.invoke(i)
            }
        }
    }

    fun setValue(value: Float) {
        index = value.toInt()
        for (i in 0 until row.childCount) {
            row.getChildAt(i).isSelected = i == index
        }
    }
}
