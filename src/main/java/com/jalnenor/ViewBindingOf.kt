package com.jalnenor

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.viewbinding.ViewBindings

/** The binding of type [type] over this activity's content view ([ViewBindings.bind]). */
fun <T : ViewBinding> Activity.viewBindingOf(name: String, type: Class<T>): T = ViewBindings.bind(this, name, type)
