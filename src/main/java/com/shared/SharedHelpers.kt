package com.shared

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.viewbinding.ViewBindings

/** Shared screen helpers: the content-view binding is [ViewBindings.bind]. */
object SharedHelpers {

    @JvmStatic
    fun <T : ViewBinding> bindContent(activity: Activity, name: String, type: Class<T>): T =
        ViewBindings.bind(activity, name, type)
}
