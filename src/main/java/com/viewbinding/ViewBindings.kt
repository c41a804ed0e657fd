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

    /** The bindings made per activity, kept until [clear]. */
    private val bindings = java.util.WeakHashMap<Activity, ViewBinding>()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> bind(activity: Activity, name: String, type: Class<T>): T {
        bindings[activity]?.let { if (type.isInstance(it)) return it as T }
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        return (type.getMethod("bind", View::class.java).invoke(null, root) as T).also { bindings[activity] = it }
    }

    /** Forgets the binding made for [activity] (when it is destroyed). */
    @JvmStatic
    fun clear(activity: Activity) {
        bindings.remove(activity)
    }

    /** [bind] under the name some screens use. */
    @JvmStatic
    fun <T : ViewBinding> create(activity: Activity, name: String, type: Class<T>): T = bind(activity, name, type)

    @JvmStatic
    fun <T : ViewBinding> inflate(activity: Activity, name: String, type: Class<T>): T = bind(activity, name, type)
}
