package com.home.vod

import android.widget.FrameLayout
import com.c.marketing.base.ItemInfo
import com.callback.ImageLoadCallback
import com.solrenix.film.video.ui.home.VodHomeChannelAdView
import com.solrenix.film.video.ui.home.VodHomeChannelAdView2
import com.solrenix.film.video.ui.home.VodHomeMkView
import com.solrenix.film.video.ui.home.VodHomeMkView2
import com.solrenix.film.video.ui.home.VodNetflixAdView

/** The image listener of the home ad banners; the click kind follows the banner's class. */
class AdClickListener(adView: FrameLayout, place: String, itemInfo: ItemInfo, linkUrl: String) :
    ImageLoadCallback(
        adView, place, itemInfo, linkUrl,
        when (adView) {
            is VodHomeChannelAdView -> 8
            is VodHomeChannelAdView2 -> 9
            is VodHomeMkView -> 10
            is VodHomeMkView2 -> 11
            is VodNetflixAdView -> 12
            else -> 13
        }
    ) {
    companion object {
        /** After permissions were refused for good: opens the app's settings page (ActivityListHandler). */
        @JvmStatic
        fun handle(activity: android.app.Activity, permissions: List<String>) =
            com.handler.ActivityListHandler.handle(activity, permissions)
    }
}
