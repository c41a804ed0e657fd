/*
 * Reuses the parent VOD control bar with its full-screen button hidden and a 16dp right margin
 * after the total time.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.AttrRes

import com.solrenix.film.video.R

import xyz.doikki.videoplayer.util.PlayerUtils

class VideoVodControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0,
) : XuVodControlView(context, attrs, defStyleAttr) {
    init {
        // With the button gone, the margin keeps the total time off the edge.
        findViewById<View>(R.id.fullscreen).visibility = GONE
        val params = findViewById<View>(R.id.total_time)
            .layoutParams as LinearLayout.LayoutParams

        params.rightMargin = PlayerUtils.dp2px(context, 16f)
    }
}
