/*
 * Empty-list message: grey text centred in a frame padded 48dp above and below.
 */
package com.c.ui.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** Empty-list page: [vText] with its icon drawn above the text, centred. */
class EmptyStatusView(context: Context) : FrameLayout(context) {

    val vText = TextView(context)

    init {
        val padding = (48 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        vText.gravity = Gravity.CENTER
        vText.setTextColor(Color.GRAY)
        // This is a quarter of that padding: at density 2 the padding is 96 px, so the icon sits
        // 24 px from the text.
        vText.compoundDrawablePadding = padding / 4
        addView(vText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
