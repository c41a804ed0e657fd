/*
 * Holds the image, title and description views of one banner page.
 * HomeBannerAdapter.onCreateHolder fills all three fields right after construction.
 */
package com.renravo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public TextView descView;

    public BannerViewHolder(View view) {
        super(view);
    }
}
