package com.util

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bellavo.ClickUtils

/** View helpers for Java callers. */
object ViewUtils {
    /** The activity this context belongs to, unwrapping ContextWrappers; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context): AppCompatActivity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is AppCompatActivity) return current
            current = current.baseContext
        }
        return null
    }

    /** Takes [view] out of its parent, if it has one. */
    @JvmStatic
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /** Clicks within [interval] ms of the last handled one are ignored. */
    @JvmStatic
    fun setThrottledClick(view: View, interval: Long, block: (View) -> Any?) = ClickUtils.setDebouncedClick(view, interval, block)
}
