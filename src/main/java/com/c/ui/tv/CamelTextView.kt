/*
 * Draws single-line text with an optional extra text in front of it and another after it, each in
 * its own paint and colour. onMeasure builds the two side layouts before the superclass measures.
 * The overridden compound paddings add the side widths, so the measured view is wider and the main
 * text is pushed inward to leave a gap for each side text. onDraw lets the superclass draw the
 * main text first. It then draws each side layout at one end of the main line, on a baseline
 * centred in the view. The side layouts are cached and rebuilt only when their text changes.
 */
package com.c.ui.tv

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
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Draws leftText; secondaryPaint below draws rightText.
     */
    private val primaryPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val secondaryPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Null whenever the side text is null, empty, zero-width or not boring, and then it takes no
     * space.
     */
    private var leftLayout: Layout? = null
    private var rightLayout: Layout? = null
    val leftText: String?
    private var rightText: String?

    init {
        val ta = getContext().obtainStyledAttributes(attrs, R.styleable.CamelTextView)

        // Colours fall back to the current text colour, and sizes to two thirds of the main size;
        // for example, 24px gives 16px.
        val primaryColor = ta.getColor(
            1, currentTextColor,
        )
        val primarySize = ta.getDimension(
            2, textSize * 2f / 3,
        )
        val secondaryColor = ta.getColor(
            4, currentTextColor,
        )
        val secondarySize = ta.getDimension(
            5, textSize * 2f / 3,
        )
        leftText = ta.getString(0)
        rightText = ta.getString(3)

        ta.recycle()

        primaryPaint.textAlign = Paint.Align.LEFT
        primaryPaint.color = primaryColor
        primaryPaint.textSize = primarySize
        // The typeface is copied only once, so a typeface set on the view later does not reach the
        // side paints.
        primaryPaint.typeface = paint.typeface

        secondaryPaint.textAlign = Paint.Align.LEFT
        secondaryPaint.color = secondaryColor
        secondaryPaint.textSize = secondarySize
        secondaryPaint.typeface = paint.typeface

        setSingleLine()
        setHorizontallyScrolling(false)
    }

    fun setRightText(value: String?) {
        rightText = value
        // The layout pass is needed because onMeasure rebuilds the side layout and the padding
        // depends on its width.
        requestLayout()
    }

    override fun getCompoundPaddingLeft(): Int {
        // Reserves the left layout's width, so the superclass lays out and draws the main text
        // after it.
        return super.getCompoundPaddingLeft() + (leftLayout?.width ?: 0)
    }

    override fun getCompoundPaddingRight(): Int {
        return super.getCompoundPaddingRight() + (rightLayout?.width ?: 0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The side texts are placed in the text area's frame, after the left padding (and any
        // left drawable), as super.onDraw places the main text.
        canvas.save()
        canvas.translate(super.getCompoundPaddingLeft().toFloat(), 0f)

        // Worked example: height 100, layout height 40 and equal top and bottom padding give
        // extraHeight 60, so the side baselines sit 30px below the main layout's own baseline.
        val baseline = layout.getLineBaseline(0).toFloat()
        val extraHeight = (height - layout.height + compoundPaddingTop - compoundPaddingBottom)
        val expectedBaseline = baseline + extraHeight / 2f

        leftLayout?.let { layout ->
            canvas.save()
            // The main line's left edge is measured from the start of the text area, and that area
            // already begins after the reserved left width.
            val xTranslate = this.layout.getLineLeft(0)
            val yTranslate = expectedBaseline - layout.getLineBaseline(0)
            canvas.translate(xTranslate, yTranslate)
            layout.draw(canvas)
            canvas.restore()
        }

        rightLayout?.let { layout ->
            canvas.save()
            // The canvas was shifted only by the plain padding, so adding the left width turns
            // getLineRight into this frame.
            val offset = leftLayout?.width ?: 0
            val xTranslate = this.layout.getLineRight(0) + offset
            val yTranslate = expectedBaseline - layout.getLineBaseline(0)
            canvas.translate(xTranslate, yTranslate)
            layout.draw(canvas)
            canvas.restore()
        }
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The layouts are built before super.onMeasure, because the padding overrides read them
        // while measuring.
        leftLayout = buildLayout(leftLayout, leftText, primaryPaint)
        rightLayout = buildLayout(rightLayout, rightText, secondaryPaint)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        private fun buildLayout(layout: Layout?, text: String?, paint: TextPaint): Layout? {
            if (text.isNullOrEmpty()) return null
            // The cache check compares only the text, so a changed paint alone does not trigger a
            // rebuild.
            if (layout != null && layout.text == text) return layout

            val width = paint.measureText(text, 0, text.length).toInt()
            if (width < 1) return null

            // isBoring returns null for text that needs multi-line or bidirectional handling, so
            // such text is not shown.
            val metrics = BoringLayout.isBoring(text, paint)
            if (metrics != null) {
                return BoringLayout.make(
                    text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, metrics, false,
                )
            }

            return null
        }
    }

}
