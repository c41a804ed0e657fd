/*
 * Draws a horizontal row of rounded bars centred in the view. The bar at currentPosition is
 * selectedWidth wide and uses selectedColor, and every other bar uses defaultWidth and
 * defaultColor. onMeasure and onDraw compute the same total row width from itemCount, the two
 * widths and indicatorSpacing, so the requested width fits the drawn row. The fields are plain
 * vars, so changing them does not call invalidate or requestLayout.
 */
package com.c.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var itemCount = 0
    var currentPosition = 0
    var defaultColor: Int = context.getColor(android.R.color.darker_gray) // 默认颜色
    var selectedColor: Int = context.getColor(android.R.color.holo_blue_light) // 选中颜色
    var indicatorHeight = 10f // 指示器高度
    var defaultWidth = 30f // 默认指示器宽度
    var selectedWidth = 60f // 选中指示器宽度
    var indicatorSpacing = 10f // 指示器间距
    private val indicatorPaint: Paint

    init {
        // 初始化画笔
        indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (itemCount <= 0) return

        // The total is one selected bar plus itemCount - 1 default bars, each paired with one gap.
        // With 3 items and the defaults this gives 60 + (30 + 10) * 2 = 140.
        val totalWidth = selectedWidth + ((defaultWidth + indicatorSpacing) * (itemCount - 1))
        // This centres the row. When the view is narrower than the row, the start is negative and
        // the leftmost bars fall outside the view.
        val startX = (width - totalWidth) / 2
        var currentX = startX.toFloat()

        // Bars are laid out left to right. The corner radius is half the bar height, so each bar
        // has fully rounded ends.
        for (i in 0 until itemCount) {
            // 设置画笔颜色
            indicatorPaint.setColor(if (i == currentPosition) selectedColor else defaultColor)

            // 计算当前指示器的宽度
            val indicatorWidth = if (i == currentPosition) selectedWidth else defaultWidth

            // 绘制圆角矩形
            canvas.drawRoundRect(
                currentX,
                (height - indicatorHeight) / 2,
                currentX + indicatorWidth,
                (height + indicatorHeight) / 2,
                indicatorHeight / 2,
                indicatorHeight / 2,
                indicatorPaint
            )

            // 移动到下一个位置
            currentX += indicatorWidth + indicatorSpacing
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // With no items, the size that super.onMeasure chose is kept.
        if (itemCount > 0) {
            val totalWidth = selectedWidth + ((defaultWidth + indicatorSpacing) * (itemCount - 1))
            val desiredHeight = indicatorHeight

            // 计算实际宽度和高度，遵守MeasureSpec限制
            val width = resolveSize(totalWidth.toInt(), widthMeasureSpec)
            // resolveSize keeps the desired size unless the spec is EXACTLY, or AT_MOST with a
            // smaller limit. For example, a 140 px row in an AT_MOST 100 spec measures 100 wide,
            // and toInt drops any fractional pixels.
            val height = resolveSize(desiredHeight.toInt(), heightMeasureSpec)

            setMeasuredDimension(width, height)
        }
    }
}
