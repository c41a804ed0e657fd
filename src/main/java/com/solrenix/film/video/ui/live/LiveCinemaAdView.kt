/*
 * Shows one parsed ad string as a grey, rounded, full-width card holding a single 80 dp tall
 * image. bind reads the raw string from item.data, hides the card when the context check fails or
 * parsing gives null, and otherwise clears the card and calls show. show re-adds the one imageView
 * and enqueues a Coil request into it. The request's listener gets this view, the raw string, the
 * parsed ItemInfo and its link URL.
 */
package com.solrenix.film.video.ui.live

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import coil.imageLoader
import coil.request.ImageRequest
import com.availability.isAvailable
import com.c.marketing.base.ItemInfo
import com.callback.ImageLoadCallback
import com.ext.dpToPx
import com.listener.ItemBindable
import com.ad.parseAdItem as parse
import com.solrenix.film.video.data.VodAdCinema

class LiveCinemaAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs), ItemBindable<VodAdCinema> {

    val imageView = AppCompatImageView(context)
    /**
     * The cast throws ClassCastException unless the view is built with an AppCompatActivity
     * context; an application context, for example, fails here at construction.
     */
    @JvmField val activity = context as AppCompatActivity
    var itemInfo: ItemInfo? = null

    // dp 转 px
    private val Int.dp: Int
        get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), resources.displayMetrics).toInt()

    init {
        // The dp helper truncates: at density 2.625, 12 dp is 31.5 px and becomes 31 px. These
        // margins only apply if the parent keeps these params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            val horizontalMargin = 12.dp
            setMargins(horizontalMargin, 0, horizontalMargin, 0)
        }
        setCardBackgroundColor(Color.GRAY)
        radius = resources.dpToPx(4f)
        elevation = 0f
        // FIT_XY stretches the bitmap to fill the 80 dp box and does not keep its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
    }

    /**
     * Hides the card and returns if the context is unavailable or parsing yields null. Nothing
     * stays hidden: a later bind that parses makes the card visible again.
     */
    override fun bind(item: VodAdCinema) {
        val itemData = item.data
        if (!context.isAvailable()) {
            isVisible = false
            return
        }
        // itemInfo is cleared and parsed again on every bind, so no bind reuses an old itemInfo
        // even when item.data differs.
        itemInfo = null
        if (itemInfo == null) itemInfo = itemData.parse()
        if (itemInfo == null) {
            isVisible = false
            return
        }
        isVisible = true
        // Drops the imageView added by an earlier bind. Adding it again while it still has this
        // parent would throw IllegalStateException.
        removeAllViews()
        itemData.show(itemInfo)
    }

    /**
     * Adds nothing when itemInfo is null; bind only calls this after its own null check.
     */
    private fun String.show(itemInfo: ItemInfo?) {
        if (itemInfo != null) {
            addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, 80.dp, Gravity.CENTER))
            val linkUrl = itemInfo.linkUrl()
            val staticImage = itemInfo.imageStatic()
            val loader = imageView.context.imageLoader
            val request = ImageRequest.Builder(imageView.context).apply {
                data(staticImage.imageUrl())
                target(imageView)
                setParameter("group", staticImage.imageGroup)
                setParameter("imageIndex", staticImage.imageIndex())
                // The disk cache is keyed by the image path, not by the URL passed to data.
                diskCacheKey(staticImage.imagePath)
                // The final argument is a fixed number that differs per card class; it is 17 here.
                listener(ImageLoadCallback(this@LiveCinemaAdView, this@show, itemInfo, linkUrl, 17))
            }.build()
            loader.enqueue(request)
        }
    }

}
