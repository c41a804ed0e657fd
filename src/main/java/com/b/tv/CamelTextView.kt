/*
 * Draws two extra one-line labels beside a single-line TextView's text, one before it and one
 * after it, each with its own color and size. onMeasure builds each label's layout before the
 * TextView measures, so the padding overrides widen the text area's side padding by each label's
 * width. onDraw then places both labels on the baseline of the main text's first line.
 */
package com.b.tv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.app.R

class CamelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private val leftPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val rightPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Null until the first onMeasure, and null for empty or non-boring text; a null layout
     * reserves no width and is not drawn.
     */
    private var leftLayout: Layout? = null
    private var rightLayout: Layout? = null

    private var leftText: String? = null
    private var rightText: String? = null

    init {
        val custom = getContext().obtainStyledAttributes(attrs, R.styleable.CamelTextView)
        val leftColor = custom.getColor(R.styleable.CamelTextView_leftTextColor, this.currentTextColor)
        // An absent size attribute gives two thirds of the text size, e.g. 24px text gives 16px
        // labels; an absent color falls back to the current text color.
        val leftSize = custom.getDimension(R.styleable.CamelTextView_leftTextSize, textSize * 2 / 3 )
        val rightColor = custom.getColor(R.styleable.CamelTextView_rightTextColor, this.currentTextColor)
        val rightSize = custom.getDimension(R.styleable.CamelTextView_rightTextSize, textSize * 2 / 3 )
        leftText = custom.getString(R.styleable.CamelTextView_leftText)
        rightText = custom.getString(R.styleable.CamelTextView_rightText)
        custom.recycle()

        // left
        leftPaint.textAlign = Paint.Align.LEFT
        leftPaint.color = leftColor
        leftPaint.textSize = leftSize
        leftPaint.typeface = paint.typeface

        // right
        rightPaint.textAlign = Paint.Align.LEFT
        rightPaint.color = rightColor
        rightPaint.textSize = rightSize
        rightPaint.typeface = paint.typeface

        setSingleLine()
        isHorizontallyScrolling = false
    }

    // Reserve room for the text drawn on the left
    override fun getCompoundPaddingLeft(): Int {
        return super.getCompoundPaddingLeft() + (leftLayout?.width ?: 0)
    }

    // Reserve room for the text drawn on the right
    override fun getCompoundPaddingRight(): Int {
        return super.getCompoundPaddingRight() + (rightLayout?.width ?: 0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The side pieces are placed in the text area's frame, after the left padding (and any
        // left drawable), as super.onDraw places the main text.
        canvas.save()
        canvas.translate(super.getCompoundPaddingLeft().toFloat(), 0f)

        // Y of the main text's first baseline, with the layout centered between top and bottom
        // padding. E.g. height 100, layout height 40 and paddings 10 and 10 give 30, plus a
        // baseline of 30 gives 60; each label is then shifted so its own baseline lands on 60.
        val baselineMidline =
            (height - (layout.height) + compoundPaddingTop - compoundPaddingBottom) / 2f +
                    layout.getLineBaseline(0)

        leftLayout?.let { leftInit ->
            canvas.save()
            canvas.translate(layout.getLineLeft(0), baselineMidline - leftInit.getLineBaseline(0))
            leftInit.draw(canvas)
            canvas.restore()
        }

        rightLayout?.let { rightInit ->
            canvas.save()
            // The main layout starts after the left label's reserved width, so the right label's x
            // is the line's right edge plus that width.
            canvas.translate(
                layout.getLineRight(0) + (leftLayout?.width ?: 0),
                baselineMidline - rightInit.getLineBaseline(0)
            )
            rightInit.draw(canvas)
            canvas.restore()
        }
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Layouts must exist before super.onMeasure, which reads the compound padding to size the
        // text area.
        leftLayout = createLayout(leftLayout, leftText, leftPaint)
        rightLayout = createLayout(rightLayout, rightText, rightPaint)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        @JvmStatic
        fun createLayout(
            old: Layout?,
            text: String?,
            paint: TextPaint
        ): Layout? {
            if (text.isNullOrEmpty()) {
                return null
            }
            // Reuse checks only the text, so a changed paint would keep the old layout.
            if (old != null && old.text == text) {
                return old
            }
            val aw = paint.measureText(text, 0, text.length).toInt()
            if (aw < 1) {
                return null
            }
            // Text that BoringLayout rejects yields null, so that label is neither reserved nor
            // drawn; the layout width is the measured text width truncated to an int.
            val boring = BoringLayout.isBoring(text, paint)
            if (boring != null) {
                return BoringLayout.make(
                    text, paint, aw, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, boring, false
                )
            }
            return null
        }

    }


}
