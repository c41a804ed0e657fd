package com.ktx

import android.app.Activity
import android.view.View

/** The view with [id] in this Activity, looked up on first use (after setContentView). */
fun <T : View> Activity.findLazyView(id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }
