/*
 * A seek bar that draws rulerCount + 1 evenly spaced tick marks across its padded track. Ticks
 * left of the thumb use the progress tint and ticks right of it use the background tint. Ticks
 * that fall within the thumb's horizontal bounds are skipped. Each setter for rulerCount,
 * rulerWidth and rulerHeight calls postInvalidate, so a change is redrawn.
 */
package com.c.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.ext.dpToPx

class RulerSeekVIew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {


    private val paint: Paint
    var rulerCount = 10
        set(value) {
            field = value
            postInvalidate()
        }
    var rulerWidth: Float = resources.dpToPx(1f)
        set(rulerWidth) {
            field = rulerWidth
            postInvalidate()
        }
    var rulerHeight: Int = resources.dpToPx(10).toInt()
        set(rulerHeight) {
            field = rulerHeight
            postInvalidate()
        }

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.strokeJoin = Paint.Join.ROUND
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stock seek bar is drawn first, so with no width or a count of zero or less only it
        // appears. The count check also keeps averageWidth from dividing by zero.
        if (width <= 0 || rulerCount <= 0) {
            return
        }
        val progressTintList = progressTintList
        // Each colour falls back to white when no tint list is set. defaultColor ignores view
        // state, so pressed or disabled states do not change the tick colour.
        val progressColor = progressTintList?.defaultColor ?: Color.WHITE
        val progressBackgroundTintList = progressBackgroundTintList
        val progressBackgroundColor = progressBackgroundTintList?.defaultColor ?: Color.WHITE
        // Ticks are centred vertically, and each one is rulerWidth wide, split evenly on both
        // sides of its x position.
        val top = (height - rulerHeight).toFloat() / 2.0f
        val bottom = top + rulerHeight.toFloat()
        val rectWidth = rulerWidth.toFloat() / 2.0f
        val bounds = thumb.bounds
        // For example, a 330 px view with 15 px padding on each side and rulerCount 10 gives ticks
        // every 30 px, at offsets 0 to 300 from paddingLeft.
        val progressWidth = (this.width - paddingLeft - paddingRight).toFloat()
        // Spreads the ticks across the padded width with rulerCount gaps.
        val averageWidth = progressWidth / rulerCount.toFloat()
        var i = 0
        // Draws rulerCount + 1 ticks (0 to rulerCount inclusive), so the last one lies on the
        // right edge.
        while (i <= rulerCount) {
            val width = i * averageWidth
            // The offset is measured from paddingLeft and compared with the thumb bounds as they
            // stand. A tick that falls between bounds.left and bounds.right is not drawn, which
            // leaves a gap where the thumb sits.
            if (width < bounds.left) {
                paint.color = progressColor
                val left = paddingLeft + width - rectWidth
                val right = paddingLeft + width + rectWidth
                canvas.drawRect(left, top, right, bottom, paint)
            } else if (width > bounds.right) {
                paint.color = progressBackgroundColor
                val left = paddingLeft + width - rectWidth
                val right = paddingLeft + width + rectWidth
                canvas.drawRect(left, top, right, bottom, paint)
            }
            ++i
        }
    }


}
