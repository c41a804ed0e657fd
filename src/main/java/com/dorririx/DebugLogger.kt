package com.dorririx

import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.ImageLoader

/** Small view helpers the screens share: dp conversion, formatted text, the image loader of a view. */
object DebugLogger {

    /** [dp] density-independent pixels in pixels for [resources] (the name and second argument are unused). */
    @JvmStatic
    fun dpToPx(resources: Resources, name: String, dp: Int, resources2: Resources): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

    @JvmStatic
    fun toPixels(resources: Resources, name: String, dp: Int, resources2: Resources): Float =
        dpToPx(resources, name, dp, resources2)

    /** Shows [format] filled with the first [count] of [args] in [view]. */
    @JvmStatic
    fun setFormattedText(args: Array<out Any?>, count: Int, format: String, view: TextView) {
        view.text = String.format(format, *args.copyOf(count))
    }

    /** The app's image loader, reached through [view]'s context. */
    @JvmStatic
    fun getImageLoader(view: ImageView, name: String): ImageLoader = Coil.imageLoader(view.context)
}
