package com.ktx

import android.content.Context
import com.ext.isNetworkAvailable

/** Whether a network connection is up ([isNetworkAvailable]). */
fun Context.isNetAvailable(): Boolean = isNetworkAvailable(this)
