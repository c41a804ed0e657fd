/*
 * RecyclerView adapter that shows one voucher image per item. Each row inflates
 * item_dialog_voucher. Binding a row loads the item's static image into it with Coil and passes
 * the image group and index as request parameters.
 */
package com.brilaria;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.c.data.StaticImage;
import com.dorririx.DebugLogger;
import coil.ImageLoader;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemVoucher;

import java.util.ArrayList;

public final class VoucherAdapter extends RecyclerView.Adapter {
    /**
     * Each element must be an ItemVoucher, because binding casts to it. The list starts empty
     * here.
     */
    public final ArrayList items$1;

    public VoucherAdapter(final TradeVoucherDialog dialog) {
        super();
        this.items$1 = (new ArrayList());
    }

    @Override
    public final int getItemCount() {
        return this.items$1.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VoucherViewHolder voucherHolder = (VoucherViewHolder) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voucherHolder, "holder");
        // The item is chosen by the holder's binding adapter position, not by the position
        // argument.
        StaticImage image = ((ItemVoucher) this.items$1.get(voucherHolder.getBindingAdapterPosition())).getImageStatic();
        ImageView imageView = voucherHolder.voucherImage;
        ImageLoader imageLoader = DebugLogger.getImageLoader(imageView, "getContext(...)");
        Context context = imageView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(context);
        requestBuilder.data(image.imageUrl());
        // The third argument of each setParameter is its memory cache key. Requests for different
        // groups or indexes are therefore cached separately, with the index key in string form.
        requestBuilder.target(imageView).setParameter("group", image.getImageGroup(), image.getImageGroup()).setParameter("imageIndex", image.imageIndex(), String.valueOf(image.imageIndex()));
        // The logo is used as placeholder, error and fallback image
        int logo = R.mipmap.sb_logo;
        requestBuilder.placeholder(logo);
        requestBuilder.placeholder(logo);
        // The error image shows when a load fails, and the fallback image shows when the image URL
        // is null.
        requestBuilder.error(logo);
        requestBuilder.fallback(logo);
        // The request runs asynchronously, and the image is set on the target view when it
        // arrives.
        imageLoader.enqueue(requestBuilder.build());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_voucher, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(itemView);

        return (new VoucherViewHolder(itemView));
    }
}
