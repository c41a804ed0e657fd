package com.b.bk

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.app.R
import com.valtelor.BackgroundDrawable

/** Reads bk_clip (index 4 of the Background styleable): whether children are cut to the shape. */
internal fun readClip(context: Context, attrs: AttributeSet?): Boolean {
    val array = context.obtainStyledAttributes(attrs, R.styleable.Background)
    val clip = array.getBoolean(4, false)
    array.recycle()
    return clip
}

/** Draws content through draw, then clears what lies outside the background's rounded shape. */
internal inline fun Canvas.clipToBk(bk: BackgroundDrawable, draw: () -> Unit) {
    val save = saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
    draw()
    bk.drawOutline(this)
    restoreToCount(save)
}
