package com.extra

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A value passed to an Activity (intent extras) or Fragment (arguments) under the key [with], or
 * the property's name; [default] when it was not passed.
 */
class IntentExtra<T>(private val default: T? = null, private val with: String? = null) : ReadOnlyProperty<Any, T> {

    /** The form with the default-arguments mask of the callers that pass one; the mask is not used. */
    constructor(default: T?, defaultsMask: Int) : this(default, null as String?)

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val extras = when (thisRef) {
            is Activity -> thisRef.intent?.extras
            is Fragment -> thisRef.arguments
            else -> null
        }
        val value = extras?.get(with ?: property.name) ?: default
        // A routed link hands every query value on as a String: read it as the number declared.
        if (value is String) when (property.returnType.classifier) {
            Int::class -> return value.toInt() as T
            Long::class -> return value.toLong() as T
        }
        return value as T
    }
}
