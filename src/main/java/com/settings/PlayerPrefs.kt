package com.settings

import com.tencent.mmkv.MMKV

/** Player preferences kept in the "vodSetting" store (the one the player's settings page writes). */
object PlayerPrefs {
    /** The decoder chosen in the settings: 0 software, anything else hardware (MediaCodec). */
    fun decodeType(): Int = MMKV.mmkvWithID("vodSetting").decodeInt("decodeType", 1)
}
