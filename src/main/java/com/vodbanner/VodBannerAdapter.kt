/*
 * Shows each VodBannerItem as one banner page. onCreateHolder inflates a page and keeps its image,
 * title and description views in the holder. The banner library then calls onBindView with the
 * item for that page, and onBindView fills those views. The holder's view fields are therefore set
 * once per holder and read on every bind.
 */
package com.vodbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.c.data.VodBannerItem
import com.hkanD1777250902.t160154.R
import com.jaldavel.Toaster
import com.renravo.BannerViewHolder
import com.youth.banner.adapter.BannerAdapter

/**
 * The banner of the home and channel pages: each VodBannerItem as an item_banner_home page (cover,
 * title, summary); tapping the cover opens the item's url. Binds as com.renravo.HomeBannerAdapter does.
 */
class VodBannerAdapter(items: List<VodBannerItem>) : BannerAdapter<VodBannerItem, BannerViewHolder>(items) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // The parent is passed with attachToRoot false, so the layout params come from the
        // banner's container and the banner attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner_home, parent, false)
        return BannerViewHolder(view).apply {
            imageView = view.findViewById(R.id.banner_image)
            titleView = view.findViewById(R.id.banner_title)
            descView = view.findViewById(R.id.banner_desc)
        }
    }

    override fun onBindView(holder: BannerViewHolder, data: VodBannerItem, position: Int, size: Int) {
        val image = data.imageStatic
        // The item's image group and index go with the Coil request as parameters, where
        // components registered with the image loader can read them.
        holder.imageView.load(image.imageUrl()) {
            setParameter("group", image.imageGroup)
            setParameter("imageIndex", image.imageIndex())
            // The same banner placeholder covers three cases: loading, a failed load, and a null
            // url.
            placeholder(R.drawable.commond_placeholder_banner_rect)
            error(R.drawable.commond_placeholder_banner_rect)
            fallback(R.drawable.commond_placeholder_banner_rect)
        }
        // Holders are reused, so the click is set again on every bind to point at this item's url
        // rather than an earlier one.
        Toaster.setDebouncedClick(holder.imageView, data.url)
        holder.titleView.text = data.title
        holder.descView.text = data.summary
    }
}
