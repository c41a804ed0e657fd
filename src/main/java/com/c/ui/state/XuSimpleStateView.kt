/*
 * Builds a state view in code: a vertical column of an image, a 10dp spacer, text, another 10dp
 * spacer and one button. The column is centred in a layout that fills the parent's width. A
 * private no-op initializer runs at the end of construction. After construction, the setters
 * change the image and height, and the getters expose each child for further styling.
 */
package com.c.ui.state

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.AppCompatButton

/**
 * 状态展示
 */
open class XuSimpleStateView(context: Context) : FrameLayout(context) {

    private val vLayout = LinearLayoutCompat(context)
    private val vImage = AppCompatImageView(context)
    private val vText = AppCompatTextView(context)
    private val vButton = textViewFactory(context)

    init {
        // Full width and content height until one of the setHeight methods replaces the height.
        layoutParams = LayoutParams(-1, -2)
        with(vLayout) {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(
                vImage, LayoutParams(-2, -2, Gravity.CENTER)
            )
            addView(
                Space(context), LayoutParams(-2, (10 * resources.displayMetrics.density).toInt())
            )
            addView(
                vText, LayoutParams(-2, -2, Gravity.CENTER)
            )
            addView(
                Space(context), LayoutParams(-2, (10 * resources.displayMetrics.density).toInt())
            )
            // Unlike the fixed 100dp by 30dp buttons in SimpleStateView, this button wraps its
            // label.
            addView(
                vButton, LayoutParams(-2, -2, Gravity.CENTER)
            )
        }
        // Fully centred with no top margin, so with a fixed height the column sits in the middle.
        addView(
            vLayout, LayoutParams(-2, -2, Gravity.CENTER)
        )
        // Runs after every child is added.
        initializer.invoke(this)
    }

    /**
     * 更新高度
     */
    fun setHeight(px: Int) {
        layoutParams = layoutParams.apply {
            height = px
        }
    }

    /**
     * 更新高度
     */
    fun setHeight(dp: Float) {
        layoutParams = layoutParams.apply {
            // dp to pixels: 60f at density 2.0 gives 120px.
            height = (resources.displayMetrics.density * dp).toInt()
        }
    }

    fun setImage(resId: Int) {
        vImage.setImageResource(resId)
    }

    fun getVLayout(): LinearLayoutCompat { return vLayout }
    fun getVImage(): AppCompatImageView { return vImage }
    fun getVText(): AppCompatTextView { return vText }
    fun getVButton(): TextView { return vButton }

    companion object {
        /**
         * The button is an AppCompatButton held as a TextView.
         */
        private val textViewFactory: (Context) -> TextView = { AppCompatButton(it) }
        /**
         * Private and empty, so construction has no extra step unless this value changes.
         */
        private val initializer: (XuSimpleStateView) -> Unit = {}
    }
}
