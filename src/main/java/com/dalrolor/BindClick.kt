package com.dalrolor

import android.view.View

/** Runs [action] with the view on each click. */
fun View.bindClick(action: (View) -> Any?) {
    setOnClickListener { action(it) }
}
