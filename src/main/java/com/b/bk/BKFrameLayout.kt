/*
 * Paints a BackgroundDrawable from the bk_* attributes behind the children and, when bk_clip is
 * set, draws the children into an offscreen layer that the drawable's outline then trims to its
 * rounded shape.
 */
package com.b.bk

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import com.valtelor.BackgroundDrawable

/** FrameLayout whose background is a BackgroundDrawable built from the bk_* attributes. */
open class BKFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val bk: BackgroundDrawable = BackgroundDrawable(context, attrs)
    /**
     * Read once while the view is built; it is a val, so bk_clip cannot be switched on or off
     * later.
     */
    private val clip: Boolean = readClip(context, attrs)

    init {
        background = bk
    }

    /**
     * Only the children pass through here: View.draw paints the background before calling
     * dispatchDraw, so the clip never trims the background itself.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (clip) {
            canvas.clipToBk(bk) { super.dispatchDraw(canvas) }
        } else {
            super.dispatchDraw(canvas)
        }
    }
}
