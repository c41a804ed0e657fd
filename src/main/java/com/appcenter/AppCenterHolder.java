/*
 * Holds one app-center row. The icon and name views are found once, when the holder is made, so
 * binding can set them without lookups.
 */
package com.appcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.user.R;

/** Row holder of item_app_center (an app's icon and name); clicks go through its adapter. */
public final class AppCenterHolder extends RecyclerView.ViewHolder {
    /**
     * The owning adapter is kept so that row code can reach it.
     */
    public final RecyclerView.Adapter<?> adapter;
    public final ImageView imageView;
    public final TextView titleTextView;

    public AppCenterHolder(@NonNull RecyclerView.Adapter<?> adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Both views must exist in the row layout under these ids; otherwise the fields stay null.
        imageView = itemView.findViewById(R.id.image_view);
        titleTextView = itemView.findViewById(R.id.title_text_view);
    }
}
