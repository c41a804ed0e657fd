package com.solrenix.film.video.widget.controller

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videocontroller.StandardVideoController

/**
 * The full-screen short-video players' controller: DKPlayer's standard controller, to which the
 * screens add their XuVideo components with addControlComponent.
 */
class VideoStandardController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : StandardVideoController(context, attrs, defStyleAttr)
