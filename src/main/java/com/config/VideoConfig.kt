package com.config

import com.tencent.mmkv.MMKV

/** Player settings kept in the "vodSetting" store (the one the player's settings page writes). */
object VideoConfig {
    /** Seconds of end credits to skip before the next episode ("playEnd"; 0 = off). */
    @JvmStatic
    fun tailSkipSeconds(): Int = MMKV.mmkvWithID("vodSetting").decodeInt("playEnd", 0)
}
