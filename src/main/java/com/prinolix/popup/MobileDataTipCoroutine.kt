/*
 * Shows the mobile-network playback tip on the detail activity's tip view, waiting eight seconds
 * first when hasSkipTip is true.
 */
package com.prinolix.popup

import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.widget.component.XuVodTipView
import kotlinx.coroutines.delay

suspend fun mobileDataTipCoroutine(
    hasSkipTip: Boolean,
    activity: VodDetailActivity,
) {
    if (hasSkipTip) {
        delay(8000L)
    }
    val tipView = activity.getTipView()
    XuVodTipView.show(tipView, "当前正在使用移动网络播放")
}
