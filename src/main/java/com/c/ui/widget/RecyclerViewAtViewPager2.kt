/*
 * Lets a RecyclerView sit inside a ViewPager2. On each touch event it finds the nearest ViewPager2
 * ancestor and switches that pager's user input, so drags that are mostly horizontal go to the
 * pager and the rest stay with this list. The down point kept in downX and downY is the reference
 * for every later move.
 */
package com.c.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class RecyclerViewAtViewPager2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private var downX = 0
    private var downY = 0
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // This walks up the ancestors one by one. The first ViewPager2 found is used, and when
        // none is found every vp call below is skipped.
        val parent = generateSequence(this.parent) { it.parent }
        var vp: ViewPager2? = null
        for (item in parent) {
            if (item is ViewPager2) {
                vp = item
                break
            }
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                vp?.isUserInputEnabled = false
                vp?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                val xAbs = abs(moveX - downX)
                val yAbs = abs(moveY - downY)
                // Ties stay with the list. For example, a move of 20 px across and 20 px down
                // keeps the pager disabled.
                if (xAbs > yAbs) {
                    vp?.isUserInputEnabled = true
                    vp?.requestDisallowInterceptTouchEvent(false)
                } else {
                    vp?.isUserInputEnabled = false
                    vp?.requestDisallowInterceptTouchEvent(true)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // When the gesture ends, paging is turned back on so the pager is not left
                // disabled.
                vp?.isUserInputEnabled = true
                vp?.requestDisallowInterceptTouchEvent(true)
            }

            else -> {}
        }
        // The event always reaches RecyclerView after the pager state is set.
        return super.dispatchTouchEvent(ev)
    }
}
