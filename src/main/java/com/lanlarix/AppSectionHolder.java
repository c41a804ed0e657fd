package com.lanlarix;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.user.R;

/**
 * One app center section row (item_app_section): its title and the grid of its items; owner is
 * the adapter whose item click the grid uses.
 */
public final class AppSectionHolder extends RecyclerView.ViewHolder {
    public final AppSectionAdapter owner;
    public final TextView titleView;
    public final RecyclerView recyclerView;

    public AppSectionHolder(AppSectionAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.titleView = itemView.findViewById(R.id.title_view);
        this.recyclerView = itemView.findViewById(R.id.recycler_view);
    }
}
