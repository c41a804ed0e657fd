package com.solrenix.film.video.widget.controller

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * Controller of the thread video pages: no layout of its own (each page's control component and
 * the shared title and gesture views are added to it), no mobile-data warning, and playback kept
 * to a clip of the vod: [startMillis] for [durationMillis], ending at [rangeMillis]; reaching the
 * end pauses it. A clip with no duration plays the whole vod.
 */
class VideoThreadController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr) {

    var startMillis = 0

    var durationMillis = 0

    var rangeMillis = 0

    override fun getLayoutId(): Int = 0

    override fun showNetWarning(): Boolean = false

    override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        if (durationMillis > 0 && position >= rangeMillis && mControlWrapper.isPlaying) {
            mControlWrapper.pause()
        }
    }
}
