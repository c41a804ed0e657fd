/*
 * Waits maxLoading milliseconds and, if the detail screen is still loading, shows a busy message
 * and then either opens a line picker or syncs the window state.
 */
package com.prinolix.popup

import com.core.AppConfig
import com.app.storage.AppUtils
import com.solrenix.film.video.ui.detail.VodDetailActivity
import kotlinx.coroutines.delay

suspend fun VodDetailActivity.loadingTimeout(maxLoading: Long) {
 AppUtils.logError("ing - count loading | ${AppConfig.playLoadTimeout}")
 delay(maxLoading)
 // mVideoView is lateinit; nothing to do while it is not set yet
 try {
 mVideoView
 } catch (e: UninitializedPropertyAccessException) {
 return
 }
 if (isLoading) {
 show("哎哟，太繁忙了\n切换一下线路吧！")
 // Two or more remaining URLs open a picker; the window popup is used only on a first play while
 // playing.
 if (vodViewModel.getRemainingVideoUrls().size > 1) {
 if (vodViewModel.isPlaying) {
 if (firstPlay) {
 lineWindowPopup.showBitrates(
 window.decorView,
 vodViewModel.getRemainingVideoUrls()
 )
 } else {
 lineDialog.showBitrates(vodViewModel.getRemainingVideoUrls())
 }
 } else {
 lineDialog.showBitrates(vodViewModel.getRemainingVideoUrls())
 }
 } else {
 syncWindowState(firstPlay && vodViewModel.isPlaying)
 }
 }
}
