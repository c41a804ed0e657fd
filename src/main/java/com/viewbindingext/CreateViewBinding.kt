package com.viewbindingext

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.viewbinding.ViewBindings

/** The binding of type [type] over [activity]'s content view ([ViewBindings.bind]). */
fun <T : ViewBinding> createViewBinding(activity: Activity, name: String, type: Class<T>): ViewBinding =
    ViewBindings.bind(activity, name, type)
