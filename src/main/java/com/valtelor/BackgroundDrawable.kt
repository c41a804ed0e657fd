/*
 * Draws a view background from styled attributes: a rectangle, a rounded rectangle or a shape with
 * chosen rounded corners, filled with a color, a color-state list or a linear, radial or sweep
 * gradient, with an optional solid or dashed stroke and a shadow. The constructor reads every
 * setting once and recycles the attribute array. After that, updateBounds lazily recomputes the
 * shape rectangle, corner radii and gradient shader, and draw uses those cached results. Three
 * dirty flags share the caching: shaderDirty gates the whole recomputation, pathDirty the rounded
 * clip path and outlineDirty the eraser path of drawOutline. Alpha, filter and state changes only
 * store values or recolor paints and invalidate, so the next draw applies them.
 */
package com.valtelor

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.util.AttributeSet
import android.view.ViewGroup

import com.app.R
import com.colors.withAlpha
import kotlin.math.min

class BackgroundDrawable(
    context: Context,
    attrs: AttributeSet?
) : Drawable(), Drawable.Callback {
    /**
     * Colors for the fill, resolved against the view state in onStateChange; null leaves the fill
     * transparent.
     */
    @JvmField
    var fillColor: ColorStateList? = null
    /**
     * Raw layout dimension read from the attributes; MATCH_PARENT makes updateBounds use half the
     * shorter side as the radius.
     */
    val layoutWidth: Int
    /**
     * Starts as layoutWidth in pixels, and setRadiiForShape overwrites it with the clamped radius
     * on each recomputation.
     */
    var cornerRadius: Float
    /**
     * Selects which corners are rounded (1 to 10 in setRadiiForShape); any other value keeps all
     * four corners equal.
     */
    val shapeType: Int
    val strokeColor: ColorStateList?
    val strokeWidth: Float
    val dashWidth: Float
    val dashGap: Float
    /**
     * Eight x/y radius values in Path.addRoundRect order (top-left, top-right, bottom-right,
     * bottom-left); null means draw uses the uniform cornerRadius branch.
     */
    var radii: FloatArray? = null
    /**
     * Stored by setColorFilter and handed to both paints at the start of every draw.
     */
    var currentColorFilter: ColorFilter? = null

    /**
     * Gates all of updateBounds; while false it only reports whether the cached bounds are empty.
     */
    private var shaderDirty = true
    private var pathDirty = true
    private var outlineDirty = true

    /**
     * Shape rectangle, inset by padding plus half the stroke width so a centered stroke stays
     * inside the padding.
     */
    private val bounds = RectF()
    private val clipPath = Path()
    /**
     * Rectangle just inside the stroke, used only by drawOutline.
     */
    private val innerBounds = RectF()
    private val outlinePath = Path()
    private val padding = Rect()
    private val insets = Rect()
    /**
     * Drawable-level alpha 0..255, kept apart from the paint alphas and multiplied into them only
     * while drawing.
     */
    private var alpha = 255

    private val shadow = Shadow()
    private val gradient = Gradient().apply {
        orientation = Orientation.TL_BR
        centerX = 0.5f
        centerY = 0.5f
        radius = 0.5f
    }

    /**
     * Lazy, and every access is guarded by strokeWidth > 0, so no stroke paint is created for
     * unstroked backgrounds.
     */
    private val strokePaint by lazy { createStrokePaint() }
    @JvmField
    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    /**
     * Erases pixels through CLEAR mode; created on the first drawOutline call.
     */
    private val clearPaint by lazy { createClearPaint() }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.Background)

        run {
            // A stateful list from the fill attribute is kept as is; otherwise a list is assembled
            // from the separate pressed, disabled and default colors.
            var fillStates =
                array.getColorStateList(30) as ColorStateList?
            if (fillStates?.isStateful != true) {
                val hasFill = array.hasValue(30)
                val hasPressed = array.hasValue(22)
                val hasDisabled = array.hasValue(12)
                val pressed = if (hasPressed) array.getColor(22, 0) else null
                val disabled = if (hasDisabled) array.getColor(12, 0) else null

                if (!hasFill && !hasPressed && !hasDisabled) {
                    fillStates = null
                } else {
                    // ColorStateList picks the first matching entry, so pressed is checked before
                    // disabled and the empty state set is the final catch-all.
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_pressed) to pressed,
                        intArrayOf(-android.R.attr.state_enabled) to disabled,
                        intArrayOf() to fillStates?.defaultColor
                    )
                    // Colors that were not set are dropped; e.g. with only a pressed color, the
                    // list has just that entry and other states use its default color.
                    val filtered = states.filter { it.second != null }
                    fillStates = ColorStateList(
                        filtered.map { it.first }.toTypedArray(),
                        filtered.map { it.second!! }.toIntArray()
                    )
                }
            }
            fillColor = fillStates
        }

        // getLayoutDimension also accepts match_parent and wrap_content, so this may be negative.
        layoutWidth = array.getLayoutDimension(11, 0)
        cornerRadius = layoutWidth.toFloat()
        shapeType = array.getInt(10, 0)
        strokeColor = array.getColorStateList(31)
        strokeWidth = array.getDimension(34, 0.0f)
        dashWidth = array.getDimension(33, 0.0f)
        dashGap = array.getDimension(32, 0.0f)

        val gradientColor: IntArray? = run {
            // Comma-separated color list; it takes priority over the separate left, center and
            // right colors below.
            var raw = array.getString(16)
            if (raw.isNullOrEmpty()) {
                null
            } else {
                raw = raw.replace(" ", "")
                try {
                    // Drops empty entries only until the first non-empty one, so
                    // ",#FF0000,#0000FF" yields two colors. An empty entry after that reaches
                    // parseColor, which throws, and the catch returns null, so the separate colors
                    // are used instead.
                    var ignoreSpace = false
                    val colors =
                        raw.split(",").filter {
                            if (!ignoreSpace) {
                                if (it.isEmpty()) {
                                    return@filter false
                                }
                                ignoreSpace = true
                            }
                            return@filter true
                        }.map { Color.parseColor(it) }.toIntArray()
                    colors
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        } ?: run {
            // Fallback: an unset side defaults to 0, and the center color is included only when it
            // was actually set, giving two or three stops.
            val colorLeft = array.hasValue(20)
            val colorCenter: Boolean = array.hasValue(13)
            val colorRight = array.hasValue(17)
            if (colorLeft || colorCenter || colorRight) {
                val left = array.getColor(20, 0)
                val center = array.getColor(13, 0)
                val right = array.getColor(17, 0)
                if (colorCenter) {
                    intArrayOf(left, center, right)
                } else {
                    intArrayOf(left, right)
                }
            } else {
                null
            }
        }
        gradient.colors = gradientColor
        gradient.apply {
            type = array.getInt(21, 0)
            // An absolute pixel radius that replaces the 0.5 set when the Gradient was created.
            radius = array.getDimension(19, 0.0f)
            centerX = array.getFloat(14, 0.5f)
            centerY = array.getFloat(15, 0.5f)
            // Enum index into Orientation.values(); an out-of-range or negative index falls back
            // to TOP_BOTTOM.
            orientation = try {
                Orientation.values()[array.getInt(18, 0)]
            } catch (e: IndexOutOfBoundsException) {
                Orientation.TOP_BOTTOM
            }
        }
        // A radial gradient needs a positive radius; without one it takes GradientDrawable's 0.5.
        if (gradient.radius <= 0f) gradient.radius = 0.5f
        // A single gradient color is drawn as a flat two-stop gradient (a shader needs two).
        gradient.colors?.let { if (it.size == 1) gradient.colors = intArrayOf(it[0], it[0]) }

        // One shadow color yields three stops whose alpha falls from 0x44 to 0x14 to 0.
        val shadowColor = array.getColor(23, -1250068)
        shadow.startColor = shadowColor.withAlpha(0x44)
        shadow.midColor = shadowColor.withAlpha(0x14)
        shadow.endColor = shadowColor.withAlpha(0)
        shadow.radius = array.getDimension(29, 0.0f)
        // Shared default for all four padding sides, which itself defaults to the shadow radius
        // truncated to whole pixels (6.7 gives 6).
        val defaultPadding = array.getDimensionPixelSize(24, shadow.radius.toInt())
        with(padding) {
            left = array.getDimensionPixelSize(26, defaultPadding)
            top = array.getDimensionPixelSize(28, defaultPadding)
            right = array.getDimensionPixelSize(27, defaultPadding)
            bottom = array.getDimensionPixelSize(25, defaultPadding)
        }

        // Insets only add to getPadding; they do not move the drawn shape.
        val defaultInset = array.getDimensionPixelSize(5, 0)
        with(insets) {
            left = array.getDimensionPixelSize(7, defaultInset)
            top = array.getDimensionPixelSize(9, defaultInset)
            right = array.getDimensionPixelSize(8, defaultInset)
            bottom = array.getDimensionPixelSize(6, defaultInset)
        }

        array.recycle()

        // Without a fill color the shape is left unfilled (a new Paint would fill it black).
        fillPaint.color = Color.TRANSPARENT
        // Only the default color is applied here; state-specific colors arrive through
        // onStateChange.
        fillColor?.let { fillPaint.color = it.defaultColor }
        // Both a positive width and a color are needed to configure the stroke.
        if (strokeWidth > 0.0f) {
            strokeColor?.let { state ->
                configureStroke(strokeWidth, state.defaultColor, dashWidth, dashGap)
            }
        }
        // A stroke width without a stroke color draws no stroke (the paint would be black).
        if (strokeWidth > 0.0f && strokeColor == null) strokePaint.alpha = 0
    }

    private fun createStrokePaint() = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private fun createClearPaint() = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /**
     * Clamps the radius and builds the per-corner radius array. When two rounded corners share a
     * side, that side only has to hold two radii: e.g. a 100x40 rect with shape 5 and radius 30
     * gives min(30, min(100, 20)) = 20.
     */
    private fun setRadiiForShape(rect: RectF, shape: Int, radius: Float) {
        val r = when (shape) {
            1, 2, 3, 4 -> min(radius, min(rect.width(), rect.height()))
            5, 6 -> min(radius, min(rect.width(), rect.height() * 0.5f))
            7, 8 -> min(radius, min(rect.width() * 0.5f, rect.height()))
            9, 10 -> min(radius, min(rect.width(), rect.height()))
            else -> radius
        }
        // Saved back into cornerRadius, so later recomputations start from this clamped value.
        cornerRadius = r
        radii = when (shape) {
            1 -> floatArrayOf(r, r, 0f, 0f, 0f, 0f, 0f, 0f)
            2 -> floatArrayOf(0f, 0f, r, r, 0f, 0f, 0f, 0f)
            3 -> floatArrayOf(0f, 0f, 0f, 0f, r, r, 0f, 0f)
            4 -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, r, r)
            5 -> floatArrayOf(r, r, 0f, 0f, 0f, 0f, r, r)
            6 -> floatArrayOf(0f, 0f, r, r, r, r, 0f, 0f)
            7 -> floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
            8 -> floatArrayOf(0f, 0f, 0f, 0f, r, r, r, r)
            9 -> floatArrayOf(r, r, 0f, 0f, r, r, 0f, 0f)
            10 -> floatArrayOf(0f, 0f, r, r, 0f, 0f, r, r)
            else -> null
        }
        // Called from updateBounds, which clears shaderDirty again afterwards; in effect this
        // forces the path and outline to be rebuilt.
        shaderDirty = true
        pathDirty = true
        outlineDirty = true
    }

    private fun configureStroke(width: Float, color: Int, dashWidth: Float, dashGap: Float) {
        strokePaint.color = color
        strokePaint.strokeWidth = width
        // A dash is applied only for a positive dash width; a zero gap gives touching dashes.
        if (dashWidth > 0f) {
            strokePaint.pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0.0f)
        }
    }

    override fun draw(canvas: Canvas) {
        // Recomputes the cached geometry if needed and stops when the shape rectangle is empty.
        if (!updateBounds()) {
            return
        }
        val fillAlpha = fillPaint.alpha
        // Scales the paint alpha by the drawable alpha in fixed point: alpha 255 becomes 256, so
        // fillAlpha stays unchanged; alpha 128 with fillAlpha 255 gives 129*255 shr 8 = 128.
        fillPaint.alpha = (alpha + (alpha shr 7)) * fillAlpha shr 8
        val strokeAlpha = if (strokeWidth > 0.0f) strokePaint.alpha else 0
        // scale the stroke alpha by the drawable alpha (0..255)
        val alpha = (alpha + (alpha shr 7)) * strokeAlpha shr 8
        // The stroke is drawn only when its scaled alpha is above zero, which also covers
        // strokeWidth 0 and a color without alpha.
        var shouldStroke = false
        val colorFilter = currentColorFilter
        fillPaint.colorFilter = colorFilter
        if (alpha > 0) {
            shouldStroke = true
            strokePaint.alpha = alpha
            strokePaint.colorFilter = colorFilter
        }
        val radii = radii
        if (radii != null) {
            // The clip path is rebuilt only after bounds or radii changed, and then kept for later
            // draws.
            var brearPath = pathDirty
            val path = clipPath
            if (brearPath) {
                updateBounds()
                path.reset()
                path.addRoundRect(bounds, radii, Path.Direction.CW)
                pathDirty = false
            }
            radii?.let { pre ->
                shadow.drawShadow(
                    canvas,
                    bounds,
                    // 依次分别是左上角，右上角，右下角，左下角的圆角半径
                    pre[0], pre[2], pre[4], pre[6]
                )
            }
            canvas.drawPath(path, fillPaint)
            if (shouldStroke) {
                canvas.drawPath(path, strokePaint)
            }
        } else if (cornerRadius > 0.0f) {
            // A uniform radius is clamped to half the shorter side, so oversized values give pill
            // ends rather than overlapping arcs.
            val radius = min(cornerRadius, min(bounds.width(), bounds.height()) * 0.5f)
            shadow.drawShadow(
                canvas,
                bounds,
                radius,
                radius,
                radius,
                radius
            )
            canvas.drawRoundRect(bounds, radius, radius, fillPaint)
            if (shouldStroke) {
                canvas.drawRoundRect(bounds, radius, radius, strokePaint)
            }
        } else {
            shadow.drawShadow(canvas, bounds, 0f, 0f, 0f, 0f)
            // A transparent fill with no filter and no shader would paint nothing, so the draw
            // call is skipped.
            if (fillPaint.color != 0 || colorFilter != null || fillPaint.shader != null) {
                canvas.drawRect(bounds, fillPaint)
            }
            if (shouldStroke) {
                canvas.drawRect(bounds, strokePaint)
            }
        }
        // Restores the unscaled paint alphas so the scaling never compounds across draws.
        if (shouldStroke) {
            strokePaint.alpha = strokeAlpha
        }
        fillPaint.alpha = fillAlpha
    }

    override fun getAlpha(): Int {
        return alpha
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        // Based only on the drawable alpha, not on the fill colors or rounded corners.
        return if (alpha == 255) PixelFormat.OPAQUE else PixelFormat.TRANSLUCENT
    }

    override fun getPadding(padding: Rect): Boolean {
        // Half the stroke width (truncated) is added so content clears the inner half of a
        // centered stroke.
        val inset = (strokeWidth * 0.5f).toInt()
        // Bitwise OR is non-zero exactly when at least one padding side is non-zero. With all
        // padding zero, insets and stroke are not reported either; e.g. padding 4, inset 2 and
        // stroke 3 give 4 + 2 + 1 = 7 per side.
        val left = (
                this.padding.left or
                        this.padding.right or
                        this.padding.top or
                        this.padding.bottom
                ) != 0

        if (left) {
            padding.left = this.padding.left + this.insets.left + inset
            padding.right = this.padding.right + this.insets.right + inset
            padding.top = this.padding.top + this.insets.top + inset
            padding.bottom = this.padding.bottom + this.insets.bottom + inset
        } else {
            padding.set(0, 0, 0, 0)
        }
        return left
    }

    /**
     * Forwards child drawable callbacks to this drawable's own callback.
     */
    override fun invalidateDrawable(who: Drawable) {
        invalidateSelf()
    }

    override fun isStateful(): Boolean {
        // True when either color list varies by state, which makes the view deliver state changes
        // to onStateChange.
        return fillColor?.isStateful == true || strokeColor?.isStateful == true
    }

    /**
     * Erases everything inside the drawable bounds but outside the rounded shape within the
     * stroke. It relies on innerBounds and radii from updateBounds, so a draw must have run for
     * the current bounds first.
     */
    fun drawOutline(canvas: Canvas) {
        if (outlineDirty) {
            with(Path()) {
                reset()
                radii?.let {
                    addRoundRect(innerBounds, it, Path.Direction.CW)
                } ?: run {
                    addRoundRect(innerBounds, cornerRadius, cornerRadius, Path.Direction.CW)
                }
                // The outline is the full bounds minus the inner rounded shape, so painting it
                // with the CLEAR paint removes what lies outside that shape.
                outlinePath.addRect(RectF(getBounds()), Path.Direction.CW)
                outlinePath.op(this, Path.Op.DIFFERENCE)
            }
            outlineDirty = false
        }
        canvas.drawPath(outlinePath, clearPaint)
    }

    private fun updateBounds(): Boolean {
        if (shaderDirty) {
            // Example: bounds 0..100, padding 4 and stroke 2 give the shape rect 5..95 and the
            // inner rect 6..94.
            val halfWidth = 0.5f * strokeWidth
            val drawableBounds = getBounds()
            bounds.set(
                drawableBounds.left + padding.left + halfWidth,
                drawableBounds.top + padding.top + halfWidth,
                drawableBounds.right - padding.right - halfWidth,
                drawableBounds.bottom - padding.bottom - halfWidth
            )

            innerBounds.set(
                drawableBounds.left + padding.left + strokeWidth,
                drawableBounds.top + padding.top + strokeWidth,
                drawableBounds.right - padding.right - strokeWidth,
                drawableBounds.bottom - padding.bottom - strokeWidth
            )

            // match_parent means fully rounded ends
            if (layoutWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
                // Half the shorter side rounds the ends fully, e.g. 40 for a 200x80 shape.
                setRadiiForShape(
                    bounds,
                    shapeType,
                    min(bounds.width(), bounds.height()) / 2.0f
                )
            } else {
                setRadiiForShape(bounds, shapeType, cornerRadius)
            }

            // The shader replaces the fill color for painting and is rebuilt for every new bounds
            // because its coordinates are absolute.
            fillPaint.shader =
                gradient.colors?.let { colors ->
                    when (gradient.type) {
                        GradientDrawable.LINEAR_GRADIENT -> {
                            // Each orientation maps to a start point (left, top) and an end point
                            // (right, bottom) of the gradient line; the else branch covers TL_BR,
                            // top-left to bottom-right.
                            val line: RectF = when (gradient.orientation) {
                                Orientation.TOP_BOTTOM -> RectF(
                                    bounds.left,
                                    bounds.top,
                                    bounds.left,
                                    bounds.bottom
                                )
                                Orientation.TR_BL -> RectF(
                                    bounds.right,
                                    bounds.top,
                                    bounds.left,
                                    bounds.bottom
                                )
                                Orientation.RIGHT_LEFT -> RectF(
                                    bounds.right,
                                    bounds.top,
                                    bounds.left,
                                    bounds.top
                                )
                                Orientation.BR_TL -> RectF(
                                    bounds.right,
                                    bounds.bottom,
                                    bounds.left,
                                    bounds.top
                                )
                                Orientation.BOTTOM_TOP -> RectF(
                                    bounds.left,
                                    bounds.bottom,
                                    bounds.left,
                                    bounds.top
                                )
                                Orientation.BL_TR -> RectF(
                                    bounds.left,
                                    bounds.bottom,
                                    bounds.right,
                                    bounds.top
                                )
                                Orientation.LEFT_RIGHT -> RectF(
                                    bounds.left,
                                    bounds.top,
                                    bounds.right,
                                    bounds.top
                                )
                                else -> RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
                            }
                            LinearGradient(line.left, line.top, line.right, line.bottom, colors, null, Shader.TileMode.CLAMP)
                        }
                        GradientDrawable.RADIAL_GRADIENT -> {
                            // The center is a fraction of the shape rect: left 10, width 200 and
                            // centerX 0.5 put it at 110.
                            val cx = bounds.left + (bounds.right - bounds.left) * gradient.centerX
                            val cy = bounds.top + (bounds.bottom - bounds.top) * gradient.centerY
                            RadialGradient(cx, cy, gradient.radius, colors, null, Shader.TileMode.CLAMP)
                        }
                        GradientDrawable.SWEEP_GRADIENT -> {
                            val cx = bounds.left + (bounds.right - bounds.left) * gradient.centerX
                            val cy = bounds.top + (bounds.bottom - bounds.top) * gradient.centerY
                            SweepGradient(cx, cy, colors, null)
                        }
                        else -> {
                            null
                        }
                    }
                }

            shaderDirty = false
        }
        // An empty rect, e.g. padding larger than the bounds, tells draw to paint nothing.
        return !bounds.isEmpty
    }

    override fun onBoundsChange(bounds: Rect) {
        // Only marks the caches; the geometry and shader are recomputed lazily in the next draw.
        shaderDirty = true
        pathDirty = true
        outlineDirty = true
    }

    override fun onStateChange(state: IntArray): Boolean {
        var shouldInvalidate = false
        // Unmatched states take the list's default color.
        fillColor?.let { fillState ->
            val color = fillState.getColorForState(state, fillState.defaultColor)
            if (fillPaint.color != color) {
                fillPaint.color = color
                shouldInvalidate = true
            }
        }
        if (strokeWidth > 0.0f) {
            strokeColor?.let { strokeState ->
                val stroke = strokeState.getColorForState(state, strokeState.defaultColor)
                if (strokePaint.color != stroke) {
                    strokePaint.color = stroke
                    shouldInvalidate = true
                }
            }
        }
        // Returning true only when a paint color changed avoids redraws for state changes that
        // keep the same colors.
        if (shouldInvalidate) {
            invalidateSelf()
            return true
        }
        return false
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, whenMillis: Long) {
        scheduleSelf(what, whenMillis)
    }

    /**
     * Only stored here; draw multiplies it into the paint alphas.
     */
    override fun setAlpha(newAlpha: Int) {
        if (newAlpha != alpha) {
            alpha = newAlpha
            invalidateSelf()
        }
    }

    /**
     * Redraws only when a different filter object is set.
     */
    override fun setColorFilter(filter: ColorFilter?) {
        if (filter != currentColorFilter) {
            currentColorFilter = filter
            invalidateSelf()
        }
    }

    /**
     * Cancels through this drawable's own callback, as scheduleDrawable schedules through it.
     */
    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        unscheduleSelf(what)
    }
}
