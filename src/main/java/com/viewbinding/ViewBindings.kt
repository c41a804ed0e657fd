package com.viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Binds an Activity's content view: the first child of android.R.id.content is handed to the
 * binding class's static bind(View) (the same as com.ui.StringFormatter.getContentBinding).
 */
object ViewBindings {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> bind(activity: Activity, name: String, type: Class<T>): T {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        return type.getMethod("bind", View::class.java).invoke(null, root) as T
    }

    /** [bind] under the name some screens use. */
    @JvmStatic
    fun <T : ViewBinding> create(activity: Activity, name: String, type: Class<T>): T = bind(activity, name, type)
}
