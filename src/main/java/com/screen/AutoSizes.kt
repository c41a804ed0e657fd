package com.screen

import android.app.Activity
import me.jessyan.autosize.AutoSize

/** Sets the app's screen adaptation (AutoSize's global density) on this activity again. */
fun Activity.autoSize() = AutoSize.autoConvertDensityOfGlobal(this)
