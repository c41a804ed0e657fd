package com.video.selection

import android.view.View

/**
 * Actions of the short-video feed: kind 2 ends an ad's countdown (swiping comes back, the
 * countdown hides); kind 1 ends a like request, which leaves nothing to do since the button was
 * switched at the tap and a failure switches it back.
 */
class VideoSubAction(private val fragment: VideoSubFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            2 -> {
                fragment.adPlaying = false
                fragment.binding.countdownText.visibility = View.GONE
                fragment.binding.viewPager.isUserInputEnabled = true
            }
            else -> {}
        }
    }
}
