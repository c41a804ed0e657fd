/*
 * Sends a playback heartbeat in an endless loop that ends only by cancellation or an exception.
 * Each round waits the interval, then reports progress only while the activity is resumed, the
 * video view exists and a detail is loaded. heartbeatStarted is set before every wait.
 */
package com.prinolix.popup

import com.c.data.VodLog
import com.listeners.DispatchLambda as SharedCallback
import com.common.AppVersionUtils
import com.core.AppConfig
import com.service.ServiceLocator
import com.lansano.AppApi
import com.evtadex.request
import kotlinx.coroutines.GlobalScope
import com.solrenix.film.video.ui.detail.VodDetailActivity
import kotlin.reflect.full.declaredMemberProperties
import kotlinx.coroutines.delay

class HeartbeatCoroutine(private val activity: VodDetailActivity) {
    suspend fun run() {

        // The configured value is treated as seconds with a floor of 60: a config of 30 gives
        // 60000 ms, and 120 gives 120000 ms.
        val interval = kotlin.math.max(60L, AppConfig.getLogInterval2()) * 1000
        activity.heartbeatStarted = true
        delay(interval)
        while (true) {
            AppVersionUtils.log("online isActive ======= " + activity.resumed)

            when (activity.resumed && hasVideoView() && activity.getVodViewModel().vodDetail != null) {
                true -> {

                    // Milliseconds are truncated to whole seconds, so under one second reads as 0
                    // and skips the report.
                    val duration = (activity.mVideoView.duration / 1000L).toInt()
                    val position = (activity.mVideoView.currentPosition / 1000L).toInt()
                    val mof = activity.getVodViewModel()
                    val currentTimeMillis = System.currentTimeMillis()
                    if (duration >= 1 && position >= 1) {
                        // At least 1800 ms must have passed since loadStartTime before anything is
                        // sent.
                        if ((currentTimeMillis - mof.loadStartTime) >= 1800L) {
                            // Integer percentage: 1800 of 3600 seconds gives 50, while 30 of 3600
                            // gives 0, which is raised to 1.
                            val tmp = position * 100 / duration
                            val playProgress = kotlin.math.max(tmp, 1)

                            val timeDelay = kotlin.math.max(60L, AppConfig.getLogInterval2()).toInt()
                            AppVersionUtils.logE("online vod tmp=$tmp - playProgress= $playProgress | $timeDelay")

                            val log = VodLog(
                                mof.vodId,
                                mof.loadStartTime,
                                currentTimeMillis,
                                duration,
                                mof.selectedUrlIndexHint,
                                position, playProgress, mof.siteId, mof.episodeId, mof.episodeIndex, mof.episodeTitle, mof.channelId, timeDelay
                            )
                            val api = ServiceLocator.create(AppApi::class.java)
                            // every property of the log is sent as a parameter, missing values as ""
                            val properties = VodLog::class.declaredMemberProperties.associateBy { it.name }
                            // Keys are the property names of VodLog, found by reflection. A
                            // property whose value is null is sent as an empty string.
                            val params = properties.keys.associateWith { properties[it]?.get(log) ?: "" }
                            // The request runs in GlobalScope, so cancelling the heartbeat does
                            // not cancel a report already sent.
                            request(api.reportPlayOnline(params), GlobalScope, SharedCallback(14) as (Any?) -> Unit).onError =
                                SharedCallback(15) as (Throwable) -> Unit
                        }
                    }

                }
                else -> {
                }
            }
            activity.heartbeatStarted = true
            delay(interval)
        }
    }

    // mVideoView is lateinit and may not be set yet
    private fun hasVideoView(): Boolean = try {
        activity.mVideoView
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }
}
