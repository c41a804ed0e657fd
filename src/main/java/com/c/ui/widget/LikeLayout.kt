/*
 * Shows a floating heart for repeated taps. Each touch down increases a tap counter and clears the
 * handler's pending messages. From the second tap on, a tilted heart ImageView is added at the
 * touch point and plays a short pop, then a fade that grows and drifts upward, and then removes
 * itself. onLikeListener is called and message 1 is scheduled after 500 ms. A single tap instead
 * schedules MSG_PAUSE after 500 ms on the LikeHandler built with this layout. reset and
 * cancelAnimation clear the counter and pending messages, and cancelAnimation also removes hearts
 * still on screen.
 */
package com.c.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.app.main.R
import com.pelsarix.LikeHandler
import java.util.Random

class LikeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    var onLikeListener: () -> Unit = {}
    var onPauseListener: () -> Unit = {}

    private val heartDrawable: Drawable

    private var tapCount = 0
    private val handler: LikeHandler

    /**
     * nextInt(20) gives 0 to 19, so the tilt is a whole number of degrees from -10 to 9.
     */
    private val randomRotate: Float
        get() = Random().nextInt(20).toFloat() - 10

    init {
        heartDrawable = resources.getDrawable(R.mipmap.ic_heart)
        handler = LikeHandler(this)
        // This lets a heart scaled up to twice its size draw past its own bounds instead of being
        // cut off.
        clipChildren = false
    }

    fun reset() {
        tapCount = 0
        // Passing null removes every pending message and callback on the handler.
        handler.removeCallbacksAndMessages(null)
    }

    /** Stops the like hearts: the taps counted so far are forgotten and the hearts on screen go. */
    fun cancelAnimation() {
        reset()
        // The loop runs backwards so removing a child does not shift the indexes still to visit.
        // The identity check treats only views showing this exact Drawable instance as hearts.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child is ImageView && child.drawable === heartDrawable) removeView(child)
        }
    }

    /** As [cancelAnimation]. */
    fun clear() = cancelAnimation()

    /** [listener] runs on every like (a double tap). */
    @JvmName("setOnLikeAction")
    fun setOnLikeListener(listener: () -> Any?) {
        // The wrapper discards the listener's result, because onLikeListener returns Unit.
        onLikeListener = { listener() }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y
            tapCount++
            handler.removeCallbacksAndMessages(null)
            // Every touch down after the first adds a heart while the counter stays at 2 or more.
            if (tapCount >= 2) {
                // 显示动画
                val layoutParams = LayoutParams(
                    heartDrawable.intrinsicWidth,
                    heartDrawable.intrinsicHeight
                )
                // The heart's horizontal centre and bottom edge sit at the touch point. For
                // example, a 100×80 heart tapped at (300, 400) gets a left margin of 250 and a top
                // margin of 320.
                layoutParams.leftMargin = (x - heartDrawable.intrinsicWidth / 2).toInt()
                layoutParams.topMargin = (y - heartDrawable.intrinsicHeight).toInt()

                val heartImg = ImageView(context)
                // The MATRIX scale type makes the image use imageMatrix, which rotates it about
                // its top-left corner by the random tilt.
                heartImg.scaleType = ImageView.ScaleType.MATRIX
                val matrix = Matrix()
                matrix.postRotate(randomRotate)
                heartImg.imageMatrix = matrix
                heartImg.setImageDrawable(heartDrawable)
                heartImg.layoutParams = layoutParams
                addView(heartImg)
                // 变大动画
                val animator1 = ObjectAnimator.ofFloat(heartImg, "scaleX", 1.2f, 1.0f)
                val animator2 = ObjectAnimator.ofFloat(heartImg, "scaleY", 1.2f, 1.0f)
                val animatorSet1 = AnimatorSet()
                animatorSet1.playTogether(animator1, animator2)
                animatorSet1.duration = 100
                // 消失动画
                val animator3 = ObjectAnimator.ofFloat(heartImg, "alpha", 1f, 0.1f)
                val animator4 = ObjectAnimator.ofFloat(heartImg, "scaleX", 1.0f, 2.0f)
                val animator5 = ObjectAnimator.ofFloat(heartImg, "scaleY", 1.0f, 2.0f)

                val animator7 = ObjectAnimator.ofFloat(heartImg, "translationY", 0.0f, -150.0f)

                val animatorSet2 = AnimatorSet()
                animatorSet2.playTogether(animator3, animator4, animator5, animator7)
                animatorSet2.duration = 500
                // The end listener is added right after start, but still within the same touch
                // handling and before any animation frame runs. The chain into animatorSet2
                // therefore still fires after the 100 ms pop.
                animatorSet1.start()

                animatorSet1.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        animatorSet2.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                animatorSet2.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Each heart removes itself after about 600 ms in total, so hearts do not
                        // pile up in the layout.
                        removeView(heartImg)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                onLikeListener()
                handler.sendEmptyMessageDelayed(1, 500)
                return true
            }
            handler.sendEmptyMessageDelayed(MSG_PAUSE, 500)
        }
        // Returning false for the first tap leaves the rest of that gesture to other views, but
        // the next ACTION_DOWN still reaches this method.
        return false
    }


    companion object {
        const val MSG_PAUSE: Int = 0
    }
}
