package com.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between list rows: [x] between columns (or items of a horizontal list), [y] between rows
 * (or items of a vertical list). No gap before the first or after the last.
 */
class SpaceItemDecoration @JvmOverloads constructor(
    private val x: Int,
    private val y: Int = x
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = lm.spanCount
                val column = lm.spanSizeLookup.getSpanIndex(position, spanCount)
                outRect.left = column * x / spanCount
                outRect.right = x - (column + 1) * x / spanCount
                if (lm.spanSizeLookup.getSpanGroupIndex(position, spanCount) > 0) outRect.top = y
            }
            is LinearLayoutManager -> if (position > 0) {
                if (lm.orientation == RecyclerView.HORIZONTAL) outRect.left = x else outRect.top = y
            }
        }
    }
}
