/*
 * Builds a state view in code: a vertical column with an image, a 10dp spacer, text, another 10dp
 * spacer and a row of two fixed-size buttons. The column is centred horizontally with a 30dp top
 * margin, and reattachLayout can re-add it fully centred with no margin. Once all children are
 * added, the shared stateInitializer hook runs on each new instance so it can restyle them. The
 * static helpers and the setters change text, buttons, image and height after construction.
 */
package com.c.ui.state

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ext.dpToPx
import com.lanvotro.RetryClickListener

open class SimpleStateView(context: Context) : FrameLayout(context) {

    companion object {

        /**
         * Both button slots come from this factory, so each is an AppCompatButton held as a
         * TextView.
         */
        private val textViewFactory: (Context) -> TextView = { AppCompatButton(it) }

        /**
         * 初始化后执行一次
         */
        @JvmField internal var stateInitializer:(SimpleStateView) -> Unit = {}

        @JvmStatic
        fun bindText(view: SimpleStateView, text: Int) {
            // Clicks on the text go to a RetryClickListener built from this empty action and 0.
            val pzr: (View) -> Unit = {}
            with(view.vText) {
                setText(view.resources.getString(text))
                setOnClickListener(RetryClickListener(pzr, 0))
            }
        }

        /**
         * 隐藏按钮区域
         */
        @JvmStatic
        fun hideButton(view: SimpleStateView) {
            // Only the right-hand vButton is reset here. vButtonLeft keeps its text and listener,
            // so callers must pass a new label and listener to setButton to show the button again.
            with(view.vBtnLayout) {
                visibility = View.GONE
            }
            with(view.vButton) {
                text = ""
                setOnClickListener(null)
            }
        }

    }

    private val vLayout = LinearLayoutCompat(context)
    private val vImage = AppCompatImageView(context)
    private val vText = AppCompatTextView(context)
    private val vBtnLayout = LinearLayoutCompat(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
    }
    private val vButton = textViewFactory(context)
    private val vButtonLeft = textViewFactory(context)

    init {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and content height. The
        // setHeight methods later replace the height.
        layoutParams = LayoutParams(-1, -2)
        with(vLayout) {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(
                vImage, LayoutParams(-2, -2, Gravity.CENTER)
            )
            // 10dp in pixels; at density 3.0 this spacer is 30px tall.
            addView(
                Space(context), LayoutParams(-2, (10 * resources.displayMetrics.density).toInt())
            )
            addView(
                vText, LayoutParams(-2, -2, Gravity.CENTER)
            )
            addView(
                Space(context), LayoutParams(-2, (10 * resources.displayMetrics.density).toInt())
            )
        }
        with(vBtnLayout) {
            // Each button is 100dp by 30dp, so long labels are limited to that box.
            addView(vButtonLeft, LayoutParams(
                        resources.dpToPx(100).toInt(),
                        resources.dpToPx(30).toInt(),
                        Gravity.CENTER
                    ))
            // Leaves a 20dp horizontal gap between the left and right buttons.
            addView(Space(context), LayoutParams(((resources.displayMetrics.density * 20).toInt()), -2))
            addView(vButton, LayoutParams(
                        resources.dpToPx(100).toInt(),
                        resources.dpToPx(30).toInt(),
                        Gravity.CENTER
                    ))
        }
        vLayout.addView(vBtnLayout, LayoutParams(-2, -2, Gravity.CENTER))


        addView(vLayout, LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL).apply {
            topMargin = resources.dpToPx(30).toInt()
        })
        // Called after every addView so the hook can find and change all children.
        stateInitializer.invoke(this)
    }

    /**
     * 重新以居中方式添加内容布局
     */
    fun reattachLayout() {
        // Removing and re-adding is what replaces the top-margin, horizontal-centre params with
        // fully centred ones.
        removeView(vLayout)
        addView(vLayout, LayoutParams(-2, -2, Gravity.CENTER))
    }

    /**
     * 更新高度
     */
    fun setHeight(px: Int) {
        // The Int overload takes pixels. The Float overload takes dp, so setHeight(48) and
        // setHeight(48f) give different heights.
        layoutParams = layoutParams.apply {
            height = px
        }
    }

            fun getVBtnLayout(): LinearLayoutCompat { return vBtnLayout }

            fun getVButton(): TextView { return vButton }

        /**
         * 更新高度
         */
        fun setHeight(dp: Float) {
            layoutParams = layoutParams.apply {
                // Converts dp to pixels: 48f at density 2.75 gives 132px.
                height = (resources.displayMetrics.density * dp).toInt()
            }
        }

        fun setImage(resId: Int) {
            vImage.setImageResource(resId)
        }

        fun getVImage(): AppCompatImageView { return vImage }

        fun matchParentHeight() {
            layoutParams = layoutParams.apply {
                height = -1
            }
        }

        /**
         * Only affects the right-hand button. An id of 0 or less clears the label, and a null
         * listener removes click handling.
         */
        fun setButton(show: Boolean, buttonStrId: Int, listener: OnClickListener?) {
            with(vBtnLayout) {
                visibility = if (show) View.VISIBLE else View.GONE
            }
            with(vButton) {
                text = if (buttonStrId > 0 ) resources.getString(buttonStrId) else ""
                setOnClickListener(listener)
            }
        }

        fun setTextColor(resId: Int) {
            vText.setTextColor(resources.getColor(resId, context.theme))
        }

                            fun getVLayout(): LinearLayoutCompat { return vLayout }

                                fun getVText(): AppCompatTextView { return vText }

            fun getVButtonLeft(): TextView { return vButtonLeft }

    }
