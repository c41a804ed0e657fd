package com.keyboard

import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard shown for a view's window. */
object KeyboardUtil {

    @JvmStatic
    fun hideKeyboard(view: View) {
        view.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hide(view: View) = hideKeyboard(view)
}
