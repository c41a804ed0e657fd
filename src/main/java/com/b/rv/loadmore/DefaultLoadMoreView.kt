package com.b.rv.loadmore

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.app.R
import com.peldero.FooterClickListener

/**
 * Default load-more footer: a spinner with "loading" while the next page loads, a line of text
 * for the last page or an empty list, and a tap-to-reload text after a failed page.
 */
class DefaultLoadMoreView(context: Context) : LinearLayout(context) {

    private val progress = ProgressBar(context)
    private val text = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        val size = (20 * resources.displayMetrics.density).toInt()
        addView(progress, LayoutParams(size, size).apply { marginEnd = padding / 2 })
        addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** 2 last page, 3 empty list, 4 failed page (tap to reload), anything else loading. */
    fun setState(state: Int) {
        progress.visibility = if (state == 2 || state == 3 || state == 4) View.GONE else View.VISIBLE
        text.setText(
            when (state) {
                2 -> R.string.common_presenter_no_more1
                3 -> R.string.common_presenter_no_content
                4 -> R.string.common_presenter_reload
                else -> R.string.common_loading
            }
        )
        if (state == 4) {
            setOnClickListener(FooterClickListener(this, 0))
        } else {
            setOnClickListener(null)
            isClickable = false
        }
    }

    companion object {
        @JvmField
        var initMarker = 0
    }
}
