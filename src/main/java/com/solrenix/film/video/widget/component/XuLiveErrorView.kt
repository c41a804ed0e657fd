package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.solrenix.film.video.R

/**
 * The error view of live playback: the vod error view (retry, site switch) that also remembers
 * whether its preferred-line list is shown.
 */
class XuLiveErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : XuVodErrorView(context, attrs, defStyleAttr) {

    var isPrefVisible = false

    /** Set when the screen handles retry itself (through [btnRetry]'s own click listener). */
    var retryEnabled = false

    /** The error view's retry button. */
    val btnRetry: View = findViewById(R.id.status_btn)

    companion object {
        @JvmField
        val INIT_MARKER = 0
    }
}
