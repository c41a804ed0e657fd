package com.render

import android.content.Context
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

/**
 * Render view of the vertical short-video pages (DKPlayer's TikTok sample): a portrait video is
 * cropped to fill the page, a landscape one keeps its whole frame.
 */
class TikTokRenderViewFactory : RenderViewFactory() {

    override fun createRenderView(context: Context): IRenderView = object : TextureRenderView(context) {
        override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
            if (videoWidth > 0 && videoHeight > 0) {
                setScaleType(if (videoHeight > videoWidth) VideoView.SCREEN_SCALE_CENTER_CROP else VideoView.SCREEN_SCALE_DEFAULT)
            }
            super.setVideoSize(videoWidth, videoHeight)
        }
    }
}
