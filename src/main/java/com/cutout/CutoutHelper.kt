package com.cutout

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/** Lets a window's content use the display cutout area along the short edges. */
object CutoutHelper {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun apply(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
