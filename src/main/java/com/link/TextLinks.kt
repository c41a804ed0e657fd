package com.link

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.app.storage.LinkSpan

object TextLinks {

    /** Makes the whole text of [textView] a link to the page named [page]. */
    @JvmStatic
    fun setLink(textView: TextView, page: String) {
        val text = SpannableString(textView.text)
        text.setSpan(LinkSpan(page, 0), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
