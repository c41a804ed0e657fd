package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet

/**
 * The error view of live playback: the vod error view (retry, site switch) that also remembers
 * whether its preferred-line list is shown.
 */
class XuLiveErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : XuVodErrorView(context, attrs, defStyleAttr) {

    var isPrefVisible = false

    companion object {
        @JvmField
        val INIT_MARKER = 0
    }
}
