package com.peltario

import android.view.ViewTreeObserver
import com.c.ui.tv.ReadMoreTextView

/**
 * ReadMoreTextView's layout listener (kind 7 of the merged listeners; only this step is here):
 * once laid out, a text running past the view's line limit is cut at the end of the last allowed
 * line, with room left for the more-link, which is appended in its colour.
 */
class ReadMoreLayoutListener(private val view: ReadMoreTextView, private val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val text = view.fullText ?: return
        val layout = view.layout ?: return
        val limit = view.lineLimit
        if (limit < 1 || layout.lineCount <= limit) return
        val more = view.moreLink.orEmpty()
        val end = (layout.getLineEnd(limit - 1) - more.length).coerceIn(0, text.length)
        ReadMoreTextView.applyTextInternal(
            view,
            ReadMoreTextView.appendColored(more, text.subSequence(0, end), view.moreLinkColor)
        )
    }
}
