/*
 * Fetches lines on the IO dispatcher, then either continues the splash start with loadInit or
 * hands the activity to SplashActivity.onInitFailed.
 */
package com.selnedor

import com.app.storage.LineRepository
import com.solrenix.film.main.ui.SplashActivity
import kotlinx.coroutines.withContext

class SplashLaunchCoroutine(private val activity: SplashActivity) {

    class SplashCheckCoroutine {
        suspend fun check(): Boolean {
            return LineRepository.fetchLines(false)
        }
    }

    suspend fun launch() {
        val canRequest: Boolean = withContext(kotlinx.coroutines.Dispatchers.IO) {
            SplashCheckCoroutine().check()
        }
        // The Boolean returned by fetchLines(false) alone decides which of the two paths runs.
        if (canRequest) {
            activity.loadInit()
        } else {
            SplashActivity.onInitFailed(activity)
        }
    }
}
