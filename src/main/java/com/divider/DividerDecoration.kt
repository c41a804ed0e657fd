/*
 * Reserves a gap below each row and paints a filled rectangle in it. getItemOffsets and onDraw
 * both go through isLast, so the row that gets no gap also gets no line. setLine sets the line's
 * height and paint color. The many properties below read and write the same two insets.
 */
package com.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line under every row of a vertical list but the last, [paddingStart]/[paddingEnd] in from the
 * list's sides; [setLine] gives its height and color.
 */
open class DividerDecoration() : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Starts at 0, so until setLine is called rows get no gap and draw zero-height rects.
     */
    private var height = 0f
    var paddingStart = 0f
    var paddingEnd = 0f

    fun setLine(height: Float, color: Int) {
        this.height = height
        paint.color = color
    }

    /** The screens pass their own number for this look; every list gets the same line. */
    constructor(kind: Int) : this()

    // The names the screens use for the same line and insets.
    fun setDivider(height: Float, color: Int) = setLine(height, color)

    fun setDividerColor(height: Float, color: Int) = setLine(height, color)

    fun setColor(height: Float, color: Int) = setLine(height, color)

    fun setHorizontalPadding(start: Float, end: Float) {
        paddingStart = start
        paddingEnd = end
    }

    /**
     * Every property from here on is another name for paddingStart or paddingEnd, so setting any
     * of them changes one of those two insets.
     */
    var startInset: Float
        get() = paddingStart
        set(value) { paddingStart = value }

    var endInset: Float
        get() = paddingEnd
        set(value) { paddingEnd = value }

    var sideStartPadding: Float
        get() = paddingStart
        set(value) { paddingStart = value }

    var sideEndPadding: Float
        get() = paddingEnd
        set(value) { paddingEnd = value }

    var startMargin: Float
        get() = paddingStart
        set(value) { paddingStart = value }

    var endMargin: Float
        get() = paddingEnd
        set(value) { paddingEnd = value }

    var marginStart: Float
        get() = paddingStart
        set(value) { paddingStart = value }

    var marginEnd: Float
        get() = paddingEnd
        set(value) { paddingEnd = value }

    var mSize: Float
        get() = paddingStart
        set(value) { paddingStart = value }

    var mTopSize: Float
        get() = paddingEnd
        set(value) { paddingEnd = value }

    var width: Float
        get() = paddingStart
        set(value) { paddingStart = value }

    var spacing: Float
        get() = paddingEnd
        set(value) { paddingEnd = value }

    var radius: Float
        get() = paddingStart
        set(value) { paddingStart = value }

    var offset: Float
        get() = paddingEnd
        set(value) { paddingEnd = value }

    var insetStart: Float
        get() = paddingStart
        set(value) { paddingStart = value }

    var insetEnd: Float
        get() = paddingEnd
        set(value) { paddingEnd = value }

    var size: Float
        get() = paddingStart
        set(value) { paddingStart = value }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A view with NO_POSITION counts as last. With 5 items, position 4 is last. With no
        // adapter the bound is -1, so every row is.
        return position == RecyclerView.NO_POSITION || position >= (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Rounded up, so a 1.5px line reserves 2px and the drawn rect fits inside the gap.
        if (!isLast(view, parent)) outRect.bottom = Math.ceil(height.toDouble()).toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The line spans the list's inner width minus the insets. A 1080px list with 16px padding
        // on each side and insets of 10 and 20 draws from 26 to 1044.
        val left = parent.paddingLeft + paddingStart
        val right = parent.width - parent.paddingRight - paddingEnd
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // translationY is added so the line moves with a row while it is translated.
            val top = child.bottom + child.translationY
            c.drawRect(left, top, right, top + height, paint)
        }
    }
}
