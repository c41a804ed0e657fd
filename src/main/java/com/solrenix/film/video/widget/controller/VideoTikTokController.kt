package com.solrenix.film.video.widget.controller

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * Controller of the vertical short-video pages (DKPlayer's TikTok sample): it has no layout of its
 * own, each page's control component is added to it, and it never stops for the mobile-data warning.
 */
class VideoTikTokController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int = 0

    override fun showNetWarning(): Boolean = false
}
