/*
 * Waits one second, then resumes the detail activity's video view.
 */
package com.prinolix.popup

import com.solrenix.film.video.ui.detail.VodDetailActivity

suspend fun resumePlayerCoroutine(activity: VodDetailActivity) {
    kotlinx.coroutines.delay(1000L)
    activity.mVideoView.resume()
}
