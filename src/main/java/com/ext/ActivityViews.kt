package com.ext

import android.app.Activity
import android.view.View

/** The activity's view of [id], looked up on first use. */
fun <T : View> Activity.view(id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }
