package com.settings

import com.video.pip.VideoConfig

/** The intro skip of the player settings ("playStart" in the "vodSetting" store). */
object SkipSettings {
    /** Seconds of opening credits to skip when an episode starts (0 = off). */
    val skipHeadSeconds: Int get() = VideoConfig.INSTANCE.playStart2
}
