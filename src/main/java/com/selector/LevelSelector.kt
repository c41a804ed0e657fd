package com.selector

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Picks one level out of [setOptions]'s map (level to value) on a row of buttons, one per level
 * in key order, labelled with the value; the button of [level] shows selected, and a tap on
 * another level selects it and hands the level to [listener].
 */
class LevelSelector(private val row: ViewGroup) {

    @JvmField
    var listener: Function1<Any?, Any?>? = null

    @JvmField
    var level = 0

    @JvmField
    var minLevel = 0

    @JvmField
    var maxLevel = 0

    private var levels: List<Int> = emptyList()

    fun setOptions(options: Map<Int, Float>) {
        levels = options.keys.sorted()
        minLevel = levels.firstOrNull() ?: 0
        maxLevel = levels.lastOrNull() ?: 0
        for (i in 0 until row.childCount) {
            val child = row.getChildAt(i)
            val key = levels.getOrNull(i)
            if (key == null) {
                child.visibility = View.GONE
                continue
            }
            child.visibility = View.VISIBLE
            (child as? TextView)?.text = "${options[key]}X"
            child.setOnClickListener {
                if (level != key) {
                    level = key
                    refresh()
                    listener?.invoke(key)
                }
            }
        }
        refresh()
    }

    fun refresh() {
        for (i in 0 until row.childCount) {
            row.getChildAt(i).isSelected = levels.getOrNull(i) == level
        }
    }
}
