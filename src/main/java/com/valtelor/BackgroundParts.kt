/*
 * Keeps gradient settings in plain mutable fields and draws a soft shadow as one-pixel rounded
 * rings stacked outward from a rectangle. drawShadow reuses one paint, path, rect and radii array
 * for every ring and every call, so it allocates nothing while drawing and all calls share that
 * state.
 */
package com.valtelor

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import kotlin.math.ceil

/** Gradient fill settings of a BackgroundDrawable (bk_gradient* attributes). */
class Gradient {
    var type: Int = GradientDrawable.LINEAR_GRADIENT
    var colors: IntArray? = null
    var radius: Float = 0.5f
    var centerX: Float = 0.5f
    var centerY: Float = 0.5f
    var orientation: Orientation = Orientation.TOP_BOTTOM
}

/**
 * Soft shadow drawn outside a (rounded) rectangle: radius pixels wide, fading from startColor at
 * the shape's edge through midColor to endColor at the outer edge.
 */
class Shadow {
    var startColor: Int = 0
    var midColor: Int = 0
    var endColor: Int = 0
    var radius: Float = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1f
    }
    private val evaluator = ArgbEvaluator()
    private val path = Path()
    private val rect = RectF()
    private val radii = FloatArray(8)

    /** Corner radii are given clockwise from the top left. */
    fun drawShadow(canvas: Canvas, bounds: RectF, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        if (radius <= 0f) {
            return
        }
        // One ring per pixel of radius, rounded up: radius 2.2 gives 3 rings.
        val steps = ceil(radius).toInt()
        for (i in 0 until steps) {
            // A 1px stroke is centred on its path, so ring i covers the band from i to i + 1
            // pixels outside bounds.
            val d = i + 0.5f
            // The cap at 1 handles the last ring of a fractional radius: with radius 2.2 that ring
            // sits at 2.5, which would give 1.14.
            val fraction = minOf(d / radius, 1f)
            // Each half blends over its own 0..1 range: with radius 4, fractions 0.125 and 0.375
            // become start-to-mid steps of 0.25 and 0.75.
            paint.color = if (fraction < 0.5f) {
                evaluator.evaluate(fraction * 2f, startColor, midColor) as Int
            } else {
                evaluator.evaluate((fraction - 0.5f) * 2f, midColor, endColor) as Int
            }
            rect.set(bounds.left - d, bounds.top - d, bounds.right + d, bounds.bottom + d)
            // The corner radii grow with the offset so that every ring keeps the shape's corners.
            radii[0] = topLeft + d; radii[1] = topLeft + d
            radii[2] = topRight + d; radii[3] = topRight + d
            radii[4] = bottomRight + d; radii[5] = bottomRight + d
            radii[6] = bottomLeft + d; radii[7] = bottomLeft + d
            path.reset()
            path.addRoundRect(rect, radii, Path.Direction.CW)
            canvas.drawPath(path, paint)
        }
    }
}
