/*
 * Draws a single-line main text aligned to the end, with a top text and a bottom text stacked
 * vertically in the space before it. onMeasure lets the superclass measure first. It then builds
 * the stacked layouts within the width that remains after the paddings and the main line. When the
 * height is not exact, it raises the height to fit the stack. onDraw centres the stack vertically
 * at the start of the text area. Layout direction changes and calls to setHorizontallyScrolling
 * are ignored, and the side paddings are recomputed from the compound drawables alone.
 */
package com.c.ui.tv

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.BoringLayout
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.app.R

/**
 * Shows text similar to [CamelTextView] but more than 2 text.
 */
class ThreeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Draws topText; bottomPaint draws bottomText.
     */
    private val topPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val bottomPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * bottomText is fixed at construction. topText can be changed, but it is only rebuilt at the
     * next measure.
     */
    val bottomText: String?
    val spacing: Int
    /**
     * leftExtra and rightExtra are added only when a drawable exists on that side.
     */
    val leftExtra: Int
    val rightExtra: Int

    /**
     * Cached layouts, which are reused while the text and width stay the same.
     */
    private var topLayout: Layout? = null
    private var bottomLayout: Layout? = null

    @JvmField
    var topText: CharSequence? = null


    init {
        val ta: TypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ThreeTextView)
        val primaryColor = ta.getColor(
            1,
            -0x666667,
        )
        val primarySize = ta.getDimension(
            2, textSize,
        )
        bottomText = ta.getString(0)
        // The spacing is applied only when both stacked texts have a layout.
        spacing = ta.getDimensionPixelSize(
            5,
            0,
        )
        val topColor = ta.getColor(
            8,
            -0xcccccd,
        )
        // The default is 16 scaled by density; for example, density 2 gives 32px.
        val topSize = ta.getDimension(
            9,
            16 * resources.displayMetrics.density,
        )
        val topStyle = ta.getString(6)
        topText = ta.getString(7)
        leftExtra = ta.getDimensionPixelSize(
            3,
            0,
        )
        rightExtra = ta.getDimensionPixelSize(
            4,
            0,
        )
        ta.recycle()
        topPaint.textAlign = Paint.Align.LEFT
        topPaint.color = topColor
        topPaint.textSize = topSize
        // The match is case-sensitive: any style string containing "bold" selects bold sans-serif.
        // Any other value is passed as a family name.
        topPaint.typeface =
            if (topStyle != null && topStyle.contains("bold", false)) {
                Typeface.create("sans-serif", Typeface.BOLD)
            } else {
                Typeface.create(topStyle, Typeface.NORMAL)
            }
        bottomPaint.textAlign = Paint.Align.LEFT
        bottomPaint.color = primaryColor
        bottomPaint.textSize = primarySize
        setTextAlignment(TEXT_ALIGNMENT_TEXT_END)
        gravity = Gravity.CENTER_VERTICAL
        setSingleLine()
        // The override below ignores calls, so the framework method is called directly.
        super.setHorizontallyScrolling(false)
    }

    /**
     * super is never called, so changes to RTL properties have no effect here.
     */
    override fun onRtlPropertiesChanged(layoutDirection: Int) {}

    /**
     * This no-op keeps the false value from init even if other code, such as setSingleLine, later
     * asks for scrolling.
     */
    override fun setHorizontallyScrolling(whether: Boolean) {}
    override fun getCompoundPaddingLeft(): Int {
        super.getCompoundPaddingLeft()
        // The result of the super call is discarded. With no left drawable only the padding
        // counts; for example, a 24px drawable, 8px padding and 4px extra give 36. Drawable
        // padding is not included.
        val draw = compoundDrawables[0] ?: return paddingLeft
        return  draw.intrinsicWidth + paddingLeft + leftExtra
    }

    override fun getCompoundPaddingRight(): Int {
        val draw = compoundDrawables[2] ?: return paddingRight
        return draw.intrinsicWidth + paddingRight + rightExtra
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val topHeight = topLayout?.height ?: 0
        val bottomHeight = bottomLayout?.height ?: 0
        val extra = if (topHeight > 0 && bottomHeight > 0) spacing else 0
        // The stack starts at the text area's start, where the end-aligned main text leaves room.
        val paddingLeft = compoundPaddingLeft.toFloat()
        // Worked example: height 100, top 30, bottom 20 and spacing 10 give offsetY 20, so the
        // bottom layout starts at 60.
        val offsetY = (height - topHeight - bottomHeight - extra) / 2f
        topLayout?.let { layout ->
            canvas.save()
            canvas.translate(paddingLeft, offsetY)
            layout.draw(canvas)
            canvas.restore()
        }
        bottomLayout?.let { layout ->
            canvas.save()
            canvas.translate(paddingLeft, offsetY + topHeight + extra)
            layout.draw(canvas)
            canvas.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The superclass runs first so that the main layout exists and its line width can be read.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val paddings = compoundPaddingLeft + compoundPaddingRight
        // Worked example: spec size 300, paddings 40 and a main line of 100 leave 160 for the
        // stack. A result below 1 produces no layouts.
        val maxWidth =
            MeasureSpec.getSize(widthMeasureSpec) - paddings - layout.getLineWidth(0).toInt()
        topLayout = buildLayout(topLayout, topText, topPaint, maxWidth)
        bottomLayout = buildLayout(bottomLayout, bottomText, bottomPaint, maxWidth)
        // The height becomes the largest of the superclass height, the stack's needs and the main
        // text's needs. The width is left as measured.
        if (topLayout != null || bottomLayout != null) {
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            if (heightMode != MeasureSpec.EXACTLY) {
                val topHeight = topLayout?.height ?: 0
                val bottomHeight = bottomLayout?.height ?: 0
                val margin = if (topHeight > 0 && bottomHeight > 0) spacing else 0
                val kidNeightHeight =
                    compoundPaddingTop + compoundPaddingBottom + topHeight + margin + bottomHeight
                val leftNeightHeight = compoundPaddingTop + compoundPaddingBottom + layout.height
                val neededHeight = Math.max(leftNeightHeight, kidNeightHeight)
                val height = MeasureSpec.makeMeasureSpec(
                    Math.max(measuredHeight, neededHeight),
                    heightMode,
                )
                // The width measured by the superclass is kept; the height spec gives only its size.
                setMeasuredDimension(measuredWidth, MeasureSpec.getSize(height))
            }
        }
    }

    companion object {
        private fun buildLayout(
            layout: Layout?,
            text: CharSequence?,
            paint: TextPaint,
            width: Int,
        ): Layout? {
            if (text.isNullOrEmpty()) return null
            // The width is part of the cache key, because the available width changes with the
            // main text.
            if (layout != null && layout.text == text && layout.width == width) return layout
            if (width >= 1) {
                val metrics = BoringLayout.isBoring(text, paint)
                val align = Layout.Alignment.ALIGN_NORMAL
                // Text is kept on one boring line only if it is strictly narrower than the width.
                // Otherwise a StaticLayout wraps it within that width, which can produce several
                // lines.
                if (metrics != null && metrics.width < width) {
                    return BoringLayout.make(
                        text, paint, width, align, 1f, 0f, metrics, false,
                    )
                }
                return StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
                    .setAlignment(align)
                    .setIncludePad(false)
                    .build()
            }
            // With no room the layout is null, so nothing is drawn for that text and the spacing
            // is dropped.
            return null
        }
    }
}
