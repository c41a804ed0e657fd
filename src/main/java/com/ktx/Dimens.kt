package com.ktx

import android.content.res.Resources
import com.ext.dpToPx

/** [dp] density-independent pixels in pixels. */
fun dp2px(resources: Resources, dp: Float): Float = resources.dpToPx(dp)
