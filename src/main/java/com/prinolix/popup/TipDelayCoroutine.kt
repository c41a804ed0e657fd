/*
 * Shows a fixed tip text in the activity's tip view after waiting loginTipDelay.element
 * milliseconds. The ref is read when run executes, so earlier changes to it are seen.
 */
package com.prinolix.popup

import com.solrenix.film.video.ui.detail.VodPlayerActivity
import com.solrenix.film.video.widget.component.XuVodTipView
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class TipDelayCoroutine(private val loginTipDelay: Ref.LongRef, private val activity: VodPlayerActivity) {
    suspend fun run() {

        if (loginTipDelay.element > 0) {
            delay(loginTipDelay.element)

        }
        XuVodTipView.show(activity.getTipView(), "限时免费注册会员,尊享观影特权如保存观影记录等")

    }
}
