package com.config

/** Player settings kept in the "vodSetting" store, read through the settings page's own [com.video.pip.VideoConfig]. */
object VideoConfig {
    /** Seconds of end credits to skip before the next episode ("playEnd"; 0 = off). */
    @JvmStatic
    fun tailSkipSeconds(): Int = com.video.pip.VideoConfig.INSTANCE.playEnd2
}
