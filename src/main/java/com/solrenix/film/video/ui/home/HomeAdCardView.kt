/*
 * Renders one ad row of the home lists as a card; the subclasses only fix the row type T. bind
 * parses the row's data into an ItemInfo, then either shows an 80 dp stretched image loaded
 * through Coil or hides the card.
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
import com.home.vod.AdClickListener
import coil.Coil.imageLoader
import com.listener.ItemBindable
import com.network.session.ImageRequestBuilder
import com.c.data.VodMkItem
import com.ext.dpToPx

/**
 * An ad banner of the home lists: a rounded grey card holding the ad image of the place named by the row; hidden when
 * that place has no ad.
 */
open class HomeAdCardView<T : VodMkItem>(context: Context, attributeSet: AttributeSet?) : CardView(context, attributeSet), ItemBindable<T> {

    /**
     * One image view serves the card and is detached and re-added on every bind.
     */
    private val imageView = AppCompatImageView(context)
    /**
     * The cast throws unless the context is an AppCompatActivity.
     */
    @JvmField val activity = context as AppCompatActivity

    private var itemInfo: ItemInfo? = null

    init {
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The margins are 12 dp at each side and 10 dp below, converted to pixels.
        lp.setMargins(resources.dpToPx(12).toInt(), 0, resources.dpToPx(12).toInt(), resources.dpToPx(10).toInt())
        layoutParams = lp
        setCardBackgroundColor(Color.GRAY)
        radius = resources.dpToPx(4F)
        elevation = 0F
        imageView.scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun bind(item: T) {
        // Clearing it first makes every bind parse the new row's data, so a recycled card never
        // keeps the previous row's ad.
        itemInfo = null
        if (itemInfo == null) {
            itemInfo = item.data.parseAdItem()
        }
        itemInfo?.also {
            visibility = View.VISIBLE
            // The image view may still be attached from an earlier bind, and adding a view that
            // already has a parent throws, so the children are removed first.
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
            // When no ad parses for the row, GONE takes the card out of the layout entirely.
            visibility = View.GONE
        }
    }
}
