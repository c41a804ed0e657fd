package com.callback

import android.widget.FrameLayout
import androidx.core.view.isVisible
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.c.marketing.base.ItemInfo
import com.dalrolor.AdClickListener

/**
 * Image listener of an ad view: once the ad image has loaded, the view shows and a click on it
 * opens (or downloads) the ad. kind is the listener's index; it picks the ad view's click kind.
 */
open class ImageLoadCallback(
    private val adView: FrameLayout,
    private val place: String,
    private val itemInfo: ItemInfo,
    private val linkUrl: String,
    private val kind: Int
) : ImageRequest.Listener {

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        adView.isVisible = true
        val clickKind = when (kind) {
            14 -> 2
            17 -> 3
            25 -> 4
            26 -> 5
            27 -> 6
            else -> kind
        }
        adView.setOnClickListener(AdClickListener(place, itemInfo, adView, linkUrl, clickKind))
    }
}
