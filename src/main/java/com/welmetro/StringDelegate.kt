package com.welmetro

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A String passed to an Activity (intent extras, route query parameters) or Fragment (arguments)
 * under the property's name, [default] when it was not passed. Setting it writes the extra back, so
 * a later read sees the new value.
 */
class StringDelegate(private val default: String) : ReadWriteProperty<Any, String> {

    /** The form with the default-arguments mask of the callers that pass one; the mask is not used. */
    constructor(default: String, defaultsMask: Int) : this(default)

    override fun getValue(thisRef: Any, property: KProperty<*>): String {
        val value = when (thisRef) {
            is Activity -> thisRef.intent?.extras?.get(property.name)
            is Fragment -> thisRef.arguments?.get(property.name)
            else -> null
        }
        return value?.toString() ?: default
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        when (thisRef) {
            is Activity -> thisRef.intent?.putExtra(property.name, value)
            is Fragment -> (thisRef.arguments ?: android.os.Bundle().also { thisRef.arguments = it }).putString(property.name, value)
        }
    }
}
