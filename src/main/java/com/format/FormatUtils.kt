package com.format

import android.widget.TextView

/** Formatted text helpers the views call. */
object FormatUtils {
    /** Shows [format] filled with the first [count] of [args] in [view] (e.g. "%d/200"). */
    @JvmStatic
    fun setFormattedText(args: Array<Any?>, count: Int, format: String, view: TextView) {
        view.text = String.format(format, *args.copyOf(count))
    }

    /** [a] followed by [b] (a route prefix and an id). */
    @JvmStatic
    fun concat(a: String?, b: String?): String = a + b
}
