/*
 * Keeps the full text given to setText and a separately stored line count. It adds a
 * ReadMoreLayoutListener to the view tree observer whenever the count is at least one and text is
 * present. The companion lets other code show a derived text through super.setText without
 * replacing the stored full text. It also builds a text followed by a colored label.
 */
package com.b.tv

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.app.R
import com.peltario.ReadMoreLayoutListener

class ReadMoreTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    var originalText: CharSequence? = null
    private var maxLines = 0
    var bufferType: BufferType = BufferType.NORMAL
    @JvmField
    var moreText: String?
    @JvmField
    var lessText: String?
    val moreColor: Int
    val lessColor: Int
    private val layoutListener = ReadMoreLayoutListener(this, 4)


    private fun setTextInternal(text: CharSequence) {
        super.setText(text, bufferType)
    }

    fun registerLayoutListener() {
        if (maxLines >= 1 && originalText != null) {
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    fun setLessText(less: String) {
        lessText = less
    }

    /**
     * The count is stored and the listener registered, but super.setMaxLines is not called here.
     */
    override fun setMaxLines(maxlines: Int) {
        maxLines = maxlines
        registerLayoutListener()
        requestLayout()
    }

    fun setMoreText(more: String) {
        moreText = more
    }

    /**
     * Every public setText call replaces originalText, unlike applyInternalText, which leaves it
     * as it was.
     */
    override fun setText(text: CharSequence, type: BufferType) {
        originalText = text
        bufferType = type
        registerLayoutListener()
        super.setText(text, type)
    }

    companion object {
        @JvmStatic
        fun appendColoredText(
            coloredText: String, content: CharSequence, color: Int
        ): SpannableStringBuilder {
            val coloredSb = SpannableStringBuilder(coloredText)
            // The color span covers the whole label; content is copied unchanged ahead of it in a
            // new builder.
            coloredSb.setSpan(ForegroundColorSpan(color), 0, coloredText.length, 17)
            return SpannableStringBuilder(content).append(coloredSb)
        }

        @JvmStatic
        fun applyInternalText(textView: ReadMoreTextView, text: CharSequence) {
            textView.setTextInternal(text)
        }
    }


    init {
        val custom = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView)
        this.moreText = custom.getString(R.styleable.ReadMoreTextView_readMoreText)
        this.lessText = custom.getString(R.styleable.ReadMoreTextView_readLessText)
        this.moreColor = custom.getColor(R.styleable.ReadMoreTextView_readMoreColor, -0xffff01)
        this.lessColor = custom.getColor(R.styleable.ReadMoreTextView_readLessColor, -0xffff01)

        custom.recycle()

        // This registers only if setText and setMaxLines have already supplied text and a count.
        registerLayoutListener()
    }
}
