/*
 * Subclasses GestureView, passing context and attributes through unchanged. Its init block runs
 * findViewById for the icon, percent label and progress bar once the parent constructor has
 * finished.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.solrenix.film.video.R
import xyz.doikki.videocontroller.component.GestureView

class XuVodGestureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : GestureView(context, attrs) {

    init {
        val icon: ImageView = findViewById(R.id.iv_icon)
        val percent: TextView = findViewById(R.id.tv_percent)
        val progress: ProgressBar = findViewById(R.id.pro_percent)
    }
}
