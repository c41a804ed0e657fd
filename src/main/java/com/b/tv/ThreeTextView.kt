/*
 * Shows a single-line TextView text aligned to its end and draws two extra text blocks, a top one
 * and a bottom one. They are stacked and vertically centered in the width left before that text.
 * onMeasure lets TextView measure first so its layout exists, then builds both blocks at the
 * leftover width, and unless the height is exact it grows the height to fit the stack. onDraw
 * draws the stack from the left compound padding, which here counts a left drawable plus its own
 * attribute gap. Horizontal scrolling calls and RTL property changes are ignored by overrides.
 */
package com.b.tv

import android.content.Context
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
import kotlin.math.max

class ThreeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AppCompatTextView(context, attrs, defStyle) {
    private val topPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val bottomPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var topLayout: Layout? = null
    private var bottomLayout: Layout? = null
    private var bottomText: String? = null
    /**
     * Gap between the two blocks, used only when both have nonzero height.
     */
    private var layoutSpacing: Int
    private val drawablePaddingLeft: Int
    private val drawablePaddingRight: Int
    private var topText: String? = null


    /**
     * Ignores every caller, so only the direct super call in init sets scrolling.
     */
    override fun setHorizontallyScrolling(whether: Boolean) {
    }

    /**
     * The left drawable's gap comes from drawablePaddingLeft, not TextView's drawable padding.
     * E.g. padding 16, a drawable 24 wide and a gap of 8 give 48; without a drawable only the
     * padding counts.
     */
    override fun getCompoundPaddingLeft(): Int {
        super.getCompoundPaddingLeft()
        val drawableLeft = compoundDrawables[0]
        return if (drawableLeft == null) {
            paddingLeft
        } else {
            (paddingLeft + drawableLeft.intrinsicWidth) + drawablePaddingLeft
        }
    }

    override fun getCompoundPaddingRight(): Int {
        val drawableRight = compoundDrawables[2]
        return if (drawableRight == null) {
            paddingRight
        } else {
            (paddingRight + drawableRight.intrinsicWidth) + drawablePaddingRight
        }
    }

    /**
     * TextView's own handling of layout direction changes does not run for this view.
     */
    override fun onRtlPropertiesChanged(layoutDirection: Int) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        val topHeight = if (topLayout == null) 0 else topLayout!!.height
        val bottomHeight = if (bottomLayout == null) 0 else bottomLayout!!.height
        var spacing = 0
        if (topHeight > 0 && bottomHeight > 0) {
            spacing = layoutSpacing
        }
        val x = compoundPaddingLeft.toFloat()
        // The stack is centered in the full height, without regard to top and bottom padding. E.g.
        // height 100, top 30, bottom 20 and spacing 10 give y 20, and the bottom block then starts
        // at 60.
        val y = (height - topHeight - bottomHeight - spacing) / 2f
        if (topLayout != null) {
            canvas.save()
            canvas.translate(x, y)
            topLayout!!.draw(canvas)
            canvas.restore()
        }
        if (bottomLayout != null) {
            canvas.save()
            canvas.translate(x, y + topHeight + spacing)
            bottomLayout!!.draw(canvas)
            canvas.restore()
        }

    }

    private fun updateLayouts(widthMeasureSpec: Int) {
        updateLayout(widthMeasureSpec)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure comes first because updateLayout reads the main layout's first line
        // width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateLayouts(widthMeasureSpec)


        if (topLayout != null || bottomLayout != null) {
            val specHeightMode = MeasureSpec.getMode(heightMeasureSpec)
            if (specHeightMode != MeasureSpec.EXACTLY) {
                val topHeight = if (topLayout == null) 0 else topLayout!!.height
                val bottomHeight = if (bottomLayout == null) 0 else bottomLayout!!.height

                var desiredHeight = topHeight + bottomHeight
                if (topHeight > 0 && bottomHeight > 0) {
                    desiredHeight += layoutSpacing
                }
                // Height is the taller of the stack and the main text, plus vertical padding, and
                // never less than what TextView measured. E.g. a stack of 30+20+10 = 60 over text
                // 40, with paddings 8 and 8, gives 76.
                desiredHeight = max(desiredHeight, layout.height)
                desiredHeight += compoundPaddingTop + compoundPaddingBottom
                setMeasuredDimension(
                    measuredWidth,
                    max(measuredHeight, desiredHeight)
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun createLayout(
            old: Layout?,
            text: String?,
            paint: TextPaint,
            aw: Int
        ): Layout? {
            if (text.isNullOrEmpty()) {
                return null
            }
            // Reuse depends on equal text and equal width, so a later change in aw builds a new
            // layout.
            if (old != null && old.text == text && old.width == aw) {
                return old
            }
            // A row already filled by the main text leaves no width, so no block is made.
            if (aw < 1) {
                return null
            }

            // ALIGN_NORMAL uses the paragraph's base text direction.
            val boring = BoringLayout.isBoring(text, paint)
            val alignNormal = Layout.Alignment.ALIGN_NORMAL
            // Text that fits on one line narrower than aw gets a BoringLayout; otherwise a
            // StaticLayout wraps it within aw, without extra font padding in its height.
            if (boring != null && boring.width < aw) {
                return BoringLayout.make(
                    text, paint, aw, alignNormal, 1f, 0f, boring, false
                )
            }
            return StaticLayout.Builder.obtain(text, 0, text.length, paint, aw)
                .setAlignment(alignNormal)
                .setIncludePad(false).build()
        }


    }

    init {
        val myLayout = getContext().obtainStyledAttributes(
            attrs, R.styleable.ThreeTextView
        )

        val readerTextColor = myLayout.getColor(R.styleable.ThreeTextView_textColorReader1, -0x666667)
        val readingTextSize = myLayout.getDimension(R.styleable.ThreeTextView_readingTextSize, textSize)
        bottomText = myLayout.getString(R.styleable.ThreeTextView_textReader1)
        layoutSpacing = myLayout.getDimensionPixelSize(
            R.styleable.ThreeTextView_textReader1LayoutSpacing, 0
        )
        val textTopColor = myLayout.getColor(R.styleable.ThreeTextView_textColorReader2, -0xcccccd)
        val topSize = myLayout.getDimension(R.styleable.ThreeTextView_topTextSize, 16 * resources.displayMetrics.density)
        val topTypeface = myLayout.getString(R.styleable.ThreeTextView_topTypeface)
        topText = myLayout.getString(R.styleable.ThreeTextView_textReader2)
        drawablePaddingLeft = myLayout.getDimensionPixelSize(R.styleable.ThreeTextView_drawablePaddingLeft, 0)
        drawablePaddingRight = myLayout.getDimensionPixelSize(R.styleable.ThreeTextView_drawablePaddingRight, 0)
        myLayout.recycle()

        // bottom
        bottomPaint.textAlign = Paint.Align.LEFT
        bottomPaint.color = readerTextColor
        bottomPaint.textSize = readingTextSize

        // top
        topPaint.textAlign = Paint.Align.LEFT
        topPaint.color = textTopColor
        topPaint.textSize = topSize
        // A missing typeface attribute gives a null family name, which yields the default family
        // in normal style.
        topPaint.typeface = Typeface.create(topTypeface, Typeface.NORMAL)

        // End alignment keeps the main text at the line's end, leaving the room before it for the
        // blocks drawn from the left compound padding.
        textAlignment = TEXT_ALIGNMENT_TEXT_END
        gravity = Gravity.CENTER_VERTICAL
        setSingleLine()
        super.setHorizontallyScrolling(false)
    }


    private fun updateLayout(widthMeasureSpec: Int) {

        // Width left beside the first line of the main text
        val viewPaddingHorizontal = MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight
        val layout = layout
        val lineDiff = layout.getLineWidth(0).toInt()
        // E.g. a spec width of 360 with paddings 48 and 16 leaves 296, and a 120 first line leaves
        // aw 176. A spec size of 0, as UNSPECIFIED may give, makes aw negative, and then both
        // blocks are null.
        val aw = viewPaddingHorizontal - lineDiff
        topLayout = createLayout(
            this.topLayout, topText, topPaint, aw
        )
        bottomLayout = createLayout(
            this.bottomLayout, bottomText, bottomPaint, aw
        )
    }

}
