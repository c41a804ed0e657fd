package com.touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.obrora.NumberStepper

/**
 * Times the presses on a [NumberStepper]'s buttons (kind 2): the press starts at
 * previousTapTime and ends at currentTapTime, so the click that follows can tell a tap (500 ms or
 * less) from a long press. The touch is never consumed: the click still runs.
 */
class ViewActionTouchListener(private val stepper: NumberStepper, private val kind: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> stepper.previousTapTime = event.eventTime
            MotionEvent.ACTION_UP -> stepper.currentTapTime = event.eventTime
        }
        return false
    }
}
