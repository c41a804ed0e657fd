/*
 * Wraps a list layout whose root is a LinearLayout and whose child R.id.list is a RecyclerView,
 * and checks on bind that the child exists.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView listView;

    @Override public View getRoot() { return rootView; }

    public ViewListBinding(LinearLayout rootView, RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @NonNull
    public static ViewListBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the root is not a LinearLayout, before the child
        // lookup runs.
        LinearLayout layout = (LinearLayout) rootView;
        int iFindChildViewById = R.id.list;
        RecyclerView view = (RecyclerView) ViewBindings.findChildViewById(rootView, iFindChildViewById);
        if (view != null) {
            return new ViewListBinding(layout, view);
        }
        String resourceName = rootView.getResources().getResourceName(iFindChildViewById);
        // A missing list child is reported by its resource name, so the message names the id
        // rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
