package com.viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** The binding of type T over the view this activity set as its content. */
inline fun <reified T : Any> Activity.contentView(): T {
    val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    return T::class.java.getMethod("bind", View::class.java).invoke(null, root) as T
}
