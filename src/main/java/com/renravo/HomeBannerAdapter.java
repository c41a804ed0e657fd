/*
 * Binds a list of VodBannerItem entries to banner pages. onCreateHolder inflates the item layout
 * and fills a BannerViewHolder's three views. onBindView then loads the item's image through Coil
 * into that holder, wires a click to the item's URL and sets the title and summary text. Binding
 * relies on the holder fields set during creation.
 */
package com.renravo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.c.data.StaticImage;
import com.c.data.VodBannerItem;
import com.hkanD1777250902.t160154.R;
import coil.Coil;
import coil.request.ImageRequest;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import com.jaldavel.Toaster;
import com.youth.banner.adapter.BannerAdapter;

public final class HomeBannerAdapter extends BannerAdapter {
    public HomeBannerAdapter(List mData) {
        super(mData);
        // The list reaches the superclass before this null check runs.
        Intrinsics.checkNotNullParameter(mData, "mData");
    }

    @Override
    public final void onBindView(Object holderObject, Object dataObject, int position, int size) {
        final BannerViewHolder holder = (BannerViewHolder) holderObject;
        final VodBannerItem data = (VodBannerItem) dataObject;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        StaticImage image = data.getImageStatic();
        ImageView imageView = holder.imageView;
        // Uses the app-wide Coil image loader for the view's context, and enqueue runs the request
        // asynchronously.
        ImageLoader with = Coil.imageLoader(imageView.getContext());
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
        imageRequestBuilder.data(image.imageUrl());
        // The group and imageIndex parameters travel with the request as extra values, and do not
        // form part of the image URL.
        imageRequestBuilder.target(imageView).setParameter("group", image.getImageGroup()).setParameter("imageIndex", image.imageIndex());
        // The same drawable is shown while loading, on failure, and when the image data is null.
        imageRequestBuilder.placeholder(R.drawable.commond_placeholder_banner_rect);
        imageRequestBuilder.error(R.drawable.commond_placeholder_banner_rect);
        imageRequestBuilder.fallback(R.drawable.commond_placeholder_banner_rect);
        with.enqueue(imageRequestBuilder.build());
        // Each bind rewires the image click to this item's URL, so recycled holders never keep an
        // old target.
        Toaster.setDebouncedClick(imageView, data.getUrl());
        String title = data.getTitle();
        holder.titleView.setText(title);
        String summary = data.getSummary();
        holder.descView.setText(summary);
    }

    @Override // com.youth.banner.adapter.IViewHolder
    public final Object onCreateHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the banner's RecyclerView attaches the holder's view
        // itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_home, parent, false);
        Intrinsics.checkNotNull(inflate);
        BannerViewHolder bannerViewHolder = new BannerViewHolder(inflate);
        View findViewById = inflate.findViewById(R.id.banner_image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // All three lookups must succeed; a missing id fails here at creation rather than later in
        // onBindView.
        bannerViewHolder.imageView = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.banner_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        bannerViewHolder.titleView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.banner_desc);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        bannerViewHolder.descView = (TextView) findViewById3;
        return bannerViewHolder;
    }
}
