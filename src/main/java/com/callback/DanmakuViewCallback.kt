package com.callback

import com.solrenix.film.video.widget.component.XuVodDanmakuView
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer

/**
 * The danmaku view's drawing callback: once prepared, the track starts at the player's position
 * (paused again when the video is not playing).
 */
class DanmakuViewCallback(private val view: XuVodDanmakuView, private val kind: Int) : DrawHandler.Callback {

    override fun prepared() {
        view.start(view.controlWrapper?.currentPosition ?: 0L)
        if (!view.isVideoPlaying) view.pause()
    }

    override fun updateTimer(timer: DanmakuTimer) {}

    override fun danmakuShown(danmaku: BaseDanmaku) {}

    override fun drawingFinished() {}
}
