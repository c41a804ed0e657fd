package com.config

/** Player settings read while an episode plays. */
object PlaybackSettings {
    /**
     * The playback speed (1 = normal): remaining media time divided by it is the time left on the
     * clock, e.g. 6000 ms at 2x ends in 3000 ms.
     */
    @JvmField
    var PROGRESS_DIVISOR: Float = 1f
}
