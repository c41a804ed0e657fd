/*
 * Converts density-independent pixels to pixels through TypedValue.applyDimension on the display
 * metrics; every other form forwards to Resources.dpToPx. For example, 15 dp at density 2 gives
 * 30f.
 */
package com.ext

import android.content.res.Resources
import android.util.TypedValue

/** [dp] density-independent pixels in pixels of these resources. */
fun Resources.dpToPx(dp: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics)

fun Resources.dp(dp: Number): Float = dpToPx(dp)

fun Number.dpToPx(resources: Resources): Float = resources.dpToPx(this)

fun Number.dp(resources: Resources): Float = resources.dpToPx(this)

@JvmName("dpToPxOf")
fun dpToPx(resources: Resources, dp: Number): Float = resources.dpToPx(dp)

@JvmName("dpOf")
fun dp(resources: Resources, dp: Number): Float = resources.dpToPx(dp)
