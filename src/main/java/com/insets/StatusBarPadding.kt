package com.insets

import android.view.View
import com.views.addStatusBarPadding

/** Pads this view's top by the status bar's height ([addStatusBarPadding]). */
fun View.applyStatusBarPadding() = addStatusBarPadding(this)
