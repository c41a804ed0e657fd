package com.extensions

import android.view.View

/** Sets [listener] as the view's click listener (a lambda works too). */
fun View.setClickListener(listener: View.OnClickListener) = setOnClickListener(listener)
