/*
 * Renders one ad string as a grey, rounded card with a single full-width image 80 dp tall. bind
 * returns early with the card hidden if the context check fails or the string does not parse to an
 * ItemInfo. Otherwise it empties the card and hands the string and ItemInfo to show. show attaches
 * the reused imageView and enqueues one Coil image request, with an ImageLoadCallback as its
 * listener.
 */
package com.solrenix.film.video.ui.rank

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
import com.solrenix.film.video.data.VodAdNetflixNew

class VodNetflixNewTgView@JvmOverloads constructor(
    context: Context,attrs: AttributeSet? = null
):CardView(context,attrs),ItemBindable<VodAdNetflixNew> {
    val imageView = AppCompatImageView(context)
    /**
     * Throws ClassCastException at construction when the context is not an AppCompatActivity.
     */
    @JvmField val activity = context as AppCompatActivity
    var itemInfo : ItemInfo? = null

    // dp 转 px
    private val Int.dp: Int
        get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), resources.displayMetrics).toInt()

    init {
        // Int.dp drops the fraction, so 12 dp at density 1.5 is exactly 18 px, but at 2.625 it is
        // 31 px.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT).apply {
            val horizontalMargin = 12.dp
            setMargins(horizontalMargin,0,horizontalMargin,0)
        }
        setCardBackgroundColor(Color.GRAY)
        radius = resources.dpToPx(4f)
        elevation = 0f
        imageView.scaleType = ImageView.ScaleType.FIT_XY
    }
    /**
     * Returns early and hides the view when the context is unavailable or nothing parses. No path
     * here keeps it hidden: a bind that parses makes the view visible again.
     */
    override fun bind(item: VodAdNetflixNew) {
        val itemData = item.data
        if (!context.isAvailable()) {
            isVisible = false
            return
        }
        // itemInfo is cleared and parsed again on every bind, so rebinding with a different item
        // never keeps the old value.
        itemInfo = null
        if (itemInfo == null) {
            itemInfo = itemData.parse()
        }
        if (itemInfo == null) {
            isVisible = false
            return
        }
        isVisible = true
        // Required before show: imageView is one instance, and adding it to this card a second
        // time without removing it throws IllegalStateException.
        removeAllViews()
        itemData.show(itemInfo)
    }

    private fun String.show(itemInfo: ItemInfo?){
        if (itemInfo != null) {
            // The image is 80 dp tall whatever the bitmap's size; FIT_XY from init stretches the
            // bitmap to fill that box.
            addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, 80.dp, Gravity.CENTER))
            val linkUrl = itemInfo.linkUrl()
            val staticImage = itemInfo.imageStatic()
            val loader = imageView.context.imageLoader
            val request = ImageRequest.Builder(imageView.context).apply {
                data(staticImage.imageUrl())
                target(imageView)
                setParameter("group", staticImage.imageGroup)
                setParameter("imageIndex", staticImage.imageIndex())
                // Cache entries on disk are looked up by imagePath, so the same path reuses the
                // cached file even if the URL changes.
                diskCacheKey(staticImage.imagePath)
                // 25 is this class's fixed final argument; the sibling cards pass other numbers.
                listener(ImageLoadCallback(this@VodNetflixNewTgView, this@show, itemInfo, linkUrl, 25))
            }.build()
            loader.enqueue(request)
        }
    }
}
