package com.core

import com.c.data.CinemaLoadLog
import com.c.data.CinemaLog
import com.c.data.VideoLoadLog
import com.c.data.VodLoadLog
import com.c.data.VodLog
import com.lanvotro.StateHolder

/**
 * The report channels: what is posted to one of them is sent to the server by the observer the
 * "user" start-up task attaches (vod play, vod load, video load, cinema play, cinema load, stats click).
 */
object ActionCallback {
    @JvmField
    val themeState = StateHolder<VodLog>()

    @JvmField
    val pageState = StateHolder<VodLoadLog>()

    @JvmField
    val loginState = StateHolder<VideoLoadLog>()

    @JvmField
    val networkState = StateHolder<CinemaLog>()

    @JvmField
    val cacheState = StateHolder<CinemaLoadLog>()

    @JvmField
    val timerState = StateHolder<String>()
}
