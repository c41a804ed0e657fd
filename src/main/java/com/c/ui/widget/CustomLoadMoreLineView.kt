package com.c.ui.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Load-more footer: [vText] centred over the divider [vLine] inside [vFrameLayout] for the end of
 * the list and the reload prompt, and the spinner [vLoading] while the next page loads.
 */
class CustomLoadMoreLineView(context: Context) : FrameLayout(context) {

    val vFrameLayout = FrameLayout(context)
    val vLine = View(context)
    val vText = TextView(context)
    val vLoading = ProgressBar(context)

    init {
        val density = resources.displayMetrics.density
        val padding = (12 * density).toInt()
        setPadding(padding, padding, padding, padding)
        vLine.setBackgroundColor(Color.LTGRAY)
        vFrameLayout.addView(vLine, LayoutParams(LayoutParams.MATCH_PARENT, density.toInt().coerceAtLeast(1), Gravity.CENTER_VERTICAL))
        vText.gravity = Gravity.CENTER
        vText.setTextColor(Color.GRAY)
        vText.textSize = 12f
        vText.setPadding(padding, 0, padding, 0)
        vText.setBackgroundColor(Color.WHITE)
        vFrameLayout.addView(vText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(vFrameLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val size = (24 * density).toInt()
        addView(vLoading, LayoutParams(size, size, Gravity.CENTER))
    }
}
