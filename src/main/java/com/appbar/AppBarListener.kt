package com.appbar

import com.account.AccountManager
import com.google.android.material.appbar.AppBarLayout
import com.home.vod.VodNetflixFragment
import com.home.vod.VodSubpageFragment
import com.solrenix.film.video.ui.discover.VodNetflixActivity
import com.solrenix.film.video.ui.discover.VodTopicActivity

/**
 * The app bar offset of a screen ([kind]): 1 VodNetflixActivity and 2 VodTopicActivity fade in their
 * title bar as the header scrolls away; 3 VodSubpageFragment and 5 VodNetflixFragment keep the
 * offset as the page's position and post it to AccountManager.positionState (the home tabs fade
 * their bar background by it).
 */
class AppBarListener(private val target: Any, private val kind: Int) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (kind) {
            1 -> fade(appBarLayout, verticalOffset, (target as VodNetflixActivity).binding.titleBar.background)
            2 -> fade(appBarLayout, verticalOffset, (target as VodTopicActivity).binding.titleBar.background)
            3 -> {
                (target as VodSubpageFragment).savedPosition = verticalOffset
                AccountManager.positionState.update(verticalOffset)
            }
            else -> {
                (target as VodNetflixFragment).currentPosition = verticalOffset
                AccountManager.positionState.update(verticalOffset)
            }
        }
    }

    private fun fade(appBarLayout: AppBarLayout, verticalOffset: Int, background: android.graphics.drawable.Drawable?) {
        val range = appBarLayout.totalScrollRange
        if (range == 0 || background == null) return
        background.mutate().alpha = (255 * Math.abs(verticalOffset) / range).coerceIn(0, 255)
    }
}
