package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.bound.LayoutBinding;
import com.c.ui.state.StateLayout;
import com.finder.ViewFinder;
import com.solrenix.film.video.R;

/**
 * Holds the views of the topic bar screen; lyt_state is required but not kept.
 */
public final class VodTopicBarBinding implements LayoutBinding {
    @NonNull
    public final BKFrameLayout topButtonLayout;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView searchImage;

    @NonNull
    public final CenteredTitleBar toolbar;

    public VodTopicBarBinding(@NonNull BKFrameLayout bKFrameLayout, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView, @NonNull CenteredTitleBar centeredTitleBar) {
        this.topButtonLayout = bKFrameLayout;
        this.list = recyclerView;
        this.searchImage = imageView;
        this.toolbar = centeredTitleBar;
    }

    @NonNull
    public static VodTopicBarBinding bind(@NonNull View view) {
        // The id is kept in i so the exception below can name the first view that was not found.
        int i = R.id.btn_top;
        BKFrameLayout bKFrameLayout = (BKFrameLayout) ViewFinder.findChildViewById(view, i);
        if (bKFrameLayout != null) {
            // The root must be a LinearLayout or this cast throws ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.lyt_search;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.lyt_state;
                    // The state layout is required to be present even though it is not stored in
                    // the binding.
                    StateLayout stateLayout = (StateLayout) ViewFinder.findChildViewById(view, i);
                    if (stateLayout != null) {
                        i = R.id.toolbar;
                        CenteredTitleBar centeredTitleBar = (CenteredTitleBar) ViewFinder.findChildViewById(view, i);
                        if (centeredTitleBar != null) {
                            return new VodTopicBarBinding(bKFrameLayout, recyclerView, imageView, centeredTitleBar);
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; the message carries the resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
