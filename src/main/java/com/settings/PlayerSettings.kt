package com.settings

/** The player's decoder setting as the screens read it: see [PlayerPrefs.decodeType]. */
object PlayerSettings {
    val decoderState: Int get() = PlayerPrefs.decodeType()
}
