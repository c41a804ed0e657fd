package com.calsato

import android.animation.ValueAnimator
import android.view.View
import android.widget.AutoCompleteTextView

/**
 * The end icon of an exposed dropdown field: a tap on it opens or closes the field's dropdown list,
 * and the arrow turns up while the list is open.
 */
class ExpandableItem(private val editText: AutoCompleteTextView, private val endIcon: View) {

    /** The field has focus. */
    @JvmField
    var focused = false

    /** A touch on the field itself has just opened the list, so the icon's click leaves it open. */
    @JvmField
    var touched = false

    private var active = false

    /** Turns the arrow to the list's state; started after [prepareAnimation]. */
    @JvmField
    var pendingAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 0f)

    /** The icon shows as selected while the field has focus, and activated while the list is open. */
    fun refresh() {
        endIcon.isSelected = focused
        endIcon.isActivated = active
    }

    fun setActive(active: Boolean) {
        if (this.active == active) return
        this.active = active
        refresh()
        prepareAnimation()
        pendingAnimator.start()
    }

    fun toggle() {
        if (touched) {
            touched = false
            return
        }
        setActive(!active)
        if (active) {
            editText.requestFocus()
            editText.showDropDown()
        } else {
            editText.dismissDropDown()
        }
    }

    fun prepareAnimation() {
        pendingAnimator.cancel()
        pendingAnimator = ValueAnimator.ofFloat(endIcon.rotation, if (active) 180f else 0f).apply {
            addUpdateListener { endIcon.rotation = it.animatedValue as Float }
        }
    }
}
