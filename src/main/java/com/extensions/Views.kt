package com.extensions

import android.view.View
import android.view.ViewGroup

/** Takes the view out of its parent, if it has one. */
fun View.removeSelf() {
    (parent as? ViewGroup)?.removeView(this)
}
