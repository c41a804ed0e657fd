/*
 * Shows one ad string as a full-width image 80 dp tall in a grey card with 4 dp corners and 12 dp
 * side margins. bind works on the raw string in item.data. When the context is unavailable or the
 * string parses to null, it hides the card and stops. Otherwise it clears the card's children and
 * lets show add the reused imageView and enqueue a Coil load. That load reports to an
 * ImageLoadCallback carrying this view, the string, the ItemInfo and its link URL.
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
import com.solrenix.film.video.data.VodAdTopic

class VodTopicTgView@JvmOverloads constructor(
    context: Context,attrs: AttributeSet? = null
):CardView(context,attrs),ItemBindable<VodAdTopic> {
    val imageView = AppCompatImageView(context)
    /**
     * Construction throws ClassCastException unless the context is an AppCompatActivity.
     */
    @JvmField val activity = context as AppCompatActivity
    var itemInfo : ItemInfo? = null

    // dp 转 px
    private val Int.dp: Int
        get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), resources.displayMetrics).toInt()

    init {
        // The margin is truncated to whole pixels, e.g. 12 dp at density 2.75 is exactly 33 px. A
        // parent may replace these params when it adds the card.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT).apply {
            val horizontalMargin = 12.dp
            setMargins(horizontalMargin,0,horizontalMargin,0)
        }
        setCardBackgroundColor(Color.GRAY)
        // Zero elevation leaves the card with no shadow; only the 4 dp corner rounding and the
        // grey background remain.
        radius = resources.dpToPx(4f)
        elevation = 0f
        imageView.scaleType = ImageView.ScaleType.FIT_XY
    }
    /**
     * Hides and returns when the context is unavailable or parsing gives null. Visibility is
     * restored when a later bind parses successfully.
     */
    override fun bind(item: VodAdTopic) {
        val itemData = item.data
        if (!context.isAvailable()) {
            isVisible = false
            return
        }
        // itemInfo is cleared and parsed again on every bind, so a recycled view rebound with new
        // data shows the new itemInfo.
        itemInfo = null
        if (itemInfo == null) {
            itemInfo = itemData.parse()
        }
        if (itemInfo == null) {
            isVisible = false
            return
        }
        isVisible = true
        // Without this, the second bind would add the same imageView twice, which throws
        // IllegalStateException.
        removeAllViews()
        itemData.show(itemInfo)
    }

    private fun String.show(itemInfo: ItemInfo?){
        if (itemInfo != null) {
            // Gravity.CENTER only matters when the card is wider or taller than the image; the
            // width here already matches the parent.
            addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, 80.dp, Gravity.CENTER))
            val linkUrl = itemInfo.linkUrl()
            val staticImage = itemInfo.imageStatic()
            val loader = imageView.context.imageLoader
            val request = ImageRequest.Builder(imageView.context).apply {
                data(staticImage.imageUrl())
                target(imageView)
                setParameter("group", staticImage.imageGroup)
                setParameter("imageIndex", staticImage.imageIndex())
                // Disk cache lookups use imagePath as the key rather than the URL.
                diskCacheKey(staticImage.imagePath)
                // Passes 27, the fixed final argument for this card class.
                listener(ImageLoadCallback(this@VodTopicTgView, this@show, itemInfo, linkUrl, 27))
            }.build()
            loader.enqueue(request)
        }
    }
}
