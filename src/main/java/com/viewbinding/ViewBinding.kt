package com.viewbinding

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding of type T over the content of an Activity, Fragment, Dialog or View, made with the
 * binding class's static bind(View) on first read; a Fragment's binding is made again when its view
 * is recreated.
 */
inline fun <reified T : Any> viewBinding(): ReadOnlyProperty<Any, T> = ViewBindingDelegate(T::class.java)

class ViewBindingDelegate<T : Any>(private val bindingClass: Class<T>) : ReadOnlyProperty<Any, T> {
    private var root: View? = null
    private var binding: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val view = when (thisRef) {
            is Activity -> thisRef.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            is Fragment -> thisRef.requireView()
            is Dialog -> thisRef.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            is View -> thisRef
            else -> throw IllegalArgumentException("No view in $thisRef")
        }
        val current = binding
        if (current != null && root === view) return current
        @Suppress("UNCHECKED_CAST")
        val made = bindingClass.getMethod("bind", View::class.java).invoke(null, view) as T
        root = view
        binding = made
        return made
    }
}

/** [viewBinding] under the name the sb account and wallet screens use for their content binding. */
inline fun <reified T : Any> contentBinding(): ReadOnlyProperty<Any, T> = ViewBindingDelegate(T::class.java)
