package com.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** The view with [id] in an Activity, Fragment or View, looked up on first read. */
fun <T : View> bindView(id: Int): ReadOnlyProperty<Any, T> {
    var found: T? = null
    return ReadOnlyProperty { thisRef, _ ->
        found ?: when (thisRef) {
            is Activity -> thisRef.findViewById<T>(id)
            is Fragment -> thisRef.requireView().findViewById<T>(id)
            is View -> thisRef.findViewById<T>(id)
            else -> throw IllegalArgumentException("No views in $thisRef")
        }.also { found = it }
    }
}

/** The view with [id] in [fragment]'s view, looked up on first read. */
fun <T : View> bindView(fragment: Fragment, id: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { fragment.requireView().findViewById<T>(id) }

fun <T : View> lazyFind(id: Int): ReadOnlyProperty<Any, T> = bindView(id)

fun <T : View> view(id: Int): ReadOnlyProperty<Any, T> = bindView(id)

/** The binding of [bindingClass] over [root], by the class's static bind(View). */
fun bindView(bindingClass: Class<*>, root: View): Any =
    bindingClass.getMethod("bind", View::class.java).invoke(null, root)!!

/** The activity this context belongs to, unwrapping ContextWrappers; null when there is none. */
fun Context.findActivity(): ComponentActivity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is ComponentActivity) return context
        context = context.baseContext
    }
    return null
}
