/*
 * Waits one second on the coroutine, then resumes the detail screen's video view.
 */
package com.prinolix.popup

import com.solrenix.film.video.ui.detail.VodDetailActivity
import kotlinx.coroutines.delay

suspend fun VodDetailActivity.resumePlayerAfterDelay() {
  delay(1000)
  mVideoView.resume()
}
