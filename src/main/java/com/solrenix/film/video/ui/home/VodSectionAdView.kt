/*
 * Shows one tablet-only image ad inside a grey card. bind follows the same path as the wide ad
 * view: parse the ad data, re-add a single image, and enqueue an image request whose listener is
 * an AdClickListener. The view is hidden when the device is not a tablet or when parsing yields
 * nothing.
 */
package com.solrenix.film.video.ui.home

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.ad.parseAdItem
import com.c.marketing.base.ItemInfo
import com.device.isTablet
import com.home.vod.AdClickListener
import coil.Coil.imageLoader
import com.listener.ItemBindable
import com.network.session.ImageRequestBuilder
import com.solrenix.film.video.data.VodAdHome
import com.ext.dpToPx

class VodSectionAdView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : CardView(context, attributeSet), ItemBindable<VodAdHome>  {

    private val imageView = AppCompatImageView(context)
    /**
     * The cast throws ClassCastException unless the context is an AppCompatActivity.
     */
    @JvmField val activity = context as AppCompatActivity

    private var itemInfo: ItemInfo? = null

    init {
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The card gets 12dp left and right margins and a 10dp bottom margin. These only apply
        // while the parent keeps these layout params.
        lp.setMargins(resources.dpToPx(12).toInt(), 0, resources.dpToPx(12).toInt(), resources.dpToPx(10).toInt())
        layoutParams = lp
        // The grey background shows until the image has loaded.
        setCardBackgroundColor(Color.GRAY)
        radius = resources.dpToPx(4F)
        elevation = 0F
        // FIT_XY stretches the image to fill the 80dp box.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun bind(item: VodAdHome) {
        if (!context.isTablet()) {
            visibility = View.GONE
            return
        }
        // Parsed again on every bind (itemInfo is cleared first), so a recycled card shows its current ad.
        itemInfo = null
        if (itemInfo == null) {
            // This may return null; the elvis branch then hides the card.
            itemInfo = item.data.parseAdItem()
        }
        itemInfo?.also {
            // Visibility is restored only once an ad has parsed, so a card hidden on an earlier
            // bind stays hidden after a failed parse.
            visibility = View.VISIBLE
            // The single image view is removed before it is added again, because a second parent
            // would make addView throw.
            removeAllViews()
            addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, resources.dpToPx(80).toInt(), Gravity.CENTER))
            val adJump = it.linkUrl()
            it.imageStatic().also { imageStatic ->
                val loader = imageLoader(imageView.context)
                val request = ImageRequestBuilder(imageView.context)
                request.data(imageStatic.imageUrl())
                request.target(imageView)
                request.setParameter("group", imageStatic.imageGroup)
                request.setParameter("imageIndex", imageStatic.imageIndex())
                request.diskCacheKey(imageStatic.imagePath)
                request.listener(AdClickListener(this, item.data, it, adJump))
                loader.enqueue(request.build())
            }
        } ?: run {
            // Runs only when parsing returned null.
            visibility = View.GONE
            return
        }
    }

}
