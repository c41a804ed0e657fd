package com.device

import android.content.Context

/** Whether the screen is a tablet's: its smallest width is at least 600dp. */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600
