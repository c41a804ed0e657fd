package com.textview

import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows [text] with its HTML tags rendered. */
fun TextView.html(text: String) {
    this.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
