package com.c.ui.tv

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.account.ReadMoreStyleables
import com.ixleza.OnExpandListener
import com.peltario.ReadMoreLayoutListener

/**
 * TextView that supports to display long text, more string link and less string link.
 *
 *
 *
 * Maximum lines can not be 0 or negative, otherwise ReadMoreTextView will display the same
 * as a normal TextView.
 *
 *
 * The more and less strings and the maximum lines can be set from XML or programmatically,
 * the text colors of the more and less string from XML.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Layout listener shared by every registration.
     */
    private val layoutListener = ReadMoreLayoutListener(this, 7)

    private var moreText: String? = null
    private var lessText: String? = null
    private val moreColor: Int
    private val lessColor: Int
    private val enabled: Boolean

    private var maxLines = 0
    private var bufferType = BufferType.NORMAL
    private var currentText: CharSequence? = null

    /** The full text, the more-link with its colour and the line limit, as the layout listener reads them. */
    val fullText: CharSequence? get() = currentText
    val moreLink: String? get() = moreText
    val moreLinkColor: Int get() = moreColor
    val lineLimit: Int get() = maxLines

    /** Get the listener for the expansion action.  */
    var expandListener: OnExpandListener? = null

    private fun updateLayoutListener() {
        // A listener is only added when there is a positive line limit, some text, and the view is
        // enabled; otherwise the view acts as a plain TextView.
        if (maxLines < 1 || this.currentText == null || !enabled) return
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Set the listener for the expansion action.
     */
    fun setExpandCallback(callback: OnExpandListener) {
        this.expandListener = callback
    }

    private fun setTextInternal(text: CharSequence) {
        // Goes straight to the framework setter so the listener is not registered again and the
        // current text is kept.
        super.setText(text, bufferType)
    }

    fun setLessText(less: String) {
        lessText = less
    }

    /**
     * Stores the limit for the listener instead of handing it to the framework, then asks for a
     * new layout.
     */
    override fun setMaxLines(maxlines: Int) {
        maxLines = maxlines
        updateLayoutListener()
        requestLayout()
    }

    fun setMoreText(more: String) {
        moreText = more
    }

    /**
     * Records the text and buffer type before registering so the listener can work from the full
     * text later.
     */
    override fun setText(text: CharSequence, type: BufferType) {
        currentText = text
        this.bufferType = type
        updateLayoutListener()
        super.setText(text, type)
    }

    companion object {

        fun applyTextInternal(textView: ReadMoreTextView, text: CharSequence) {
            textView.setTextInternal(text)
        }


        /**
         * Returns src followed by str colored in color; a null src gives str alone.
         */
        fun appendColored(str: String, src: CharSequence?, color: Int): SpannableStringBuilder {
            val spanStr = SpannableStringBuilder(str)
            spanStr.setSpan(
                ForegroundColorSpan(color),
                0,
                str.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            // Span is set before appending, so only the appended part is colored.
            return SpannableStringBuilder(src ?: "").append(spanStr)
        }
    }

    /**
     * Both link colors default to blue when not set in XML.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, ReadMoreStyleables.ReadMoreTextView)
        moreText = array.getString(3)
        lessText = array.getString(1)
        moreColor = array.getColor(2, Color.BLUE)
        lessColor = array.getColor(0, Color.BLUE)
        array.recycle()
        enabled = true
        updateLayoutListener()
    }
}
