/*
 * Shows the single ad of an ad place: load looks up the place's ad, hides the box if there is
 * none, and otherwise puts a full-width image view in it and has Coil load the ad image. Only
 * ImageLoadCallback makes the box visible and clickable, and only once the image has loaded.
 */
package com.c.marketing.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import coil.imageLoader
import coil.request.ImageRequest
import com.ad.parseAdItem
import com.callback.ImageLoadCallback

/**
 * A box showing the ad of one ad place (load(place)); it hides itself when the place has no ad.
 * The context must be an AppCompatActivity.
 */
class MarketingBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @JvmField
    val activity = context as AppCompatActivity

    private val imageView = AppCompatImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_XY
        adjustViewBounds = true
    }

    /** The ad place last loaded. */
    var place: String = ""

    fun load(place: String) {
        this.place = place
        val itemInfo = place.parseAdItem()
        if (itemInfo == null) {
            isVisible = false
            return
        }
        // The same imageView is reused on every load; removing it first keeps addView from failing
        // because it already has a parent.
        removeAllViews()
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val staticImage = itemInfo.imageStatic()
        // Kind 1 is not one the callback remaps, so the click kind stays 1.
        val request = ImageRequest.Builder(context)
            .data(staticImage.imageUrl())
            .target(imageView)
            .setParameter("group", staticImage.imageGroup)
            .setParameter("imageIndex", staticImage.imageIndex())
            .diskCacheKey(staticImage.imagePath)
            .listener(ImageLoadCallback(this, place, itemInfo, itemInfo.linkUrl(), 1))
            .build()
        context.imageLoader.enqueue(request)
    }

    fun loadAd(place: String) = load(place)
}
