package com.cutout

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/** [CutoutHelper.apply] as a plain function. */
@RequiresApi(Build.VERSION_CODES.P)
fun applyDisplayCutout(attributes: WindowManager.LayoutParams) = CutoutHelper.apply(attributes)
