/*
 * Holds the views of a topic list screen, found by ID under its root: a top button frame, the
 * list, a search image and the title bar. bind looks up btn_top, list, lyt_search, lyt_state and
 * toolbar in that order and throws a NullPointerException naming the first one missing, so all
 * five must be present.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VodTopicBarBinding implements ViewBinding {
    @NonNull
    public final BKFrameLayout topButtonLayout;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView searchImage;

    @NonNull
    public final CenteredTitleBar toolbar;

    private final View rootView;

    @Override public View getRoot() { return rootView; }

    /**
     * Arguments are the root, then the top button, list, search image and title bar; the
     * constructor does no lookups of its own.
     */
    public VodTopicBarBinding(View rootView, @NonNull BKFrameLayout bKFrameLayout, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView, @NonNull CenteredTitleBar centeredTitleBar) {
        this.rootView = rootView;
        this.topButtonLayout = bKFrameLayout;
        this.list = recyclerView;
        this.searchImage = imageView;
        this.toolbar = centeredTitleBar;
    }

    @NonNull
    public static VodTopicBarBinding bind(@NonNull View view) {
        // i tracks the ID being searched. For example, if list is present but lyt_search is
        // missing, i holds lyt_search when control falls through to the throw.
        int i = R.id.btn_top;
        BKFrameLayout bKFrameLayout = (BKFrameLayout) ViewBindings.findChildViewById(view, i);
        if (bKFrameLayout != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.lyt_search;
                // The lyt_search ID is read as an ImageView here, so the view with that ID must be
                // an ImageView or the cast throws.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.lyt_state;
                    // lyt_state must be present for bind to succeed.
                    StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, i);
                    if (stateLayout != null) {
                        i = R.id.toolbar;
                        CenteredTitleBar centeredTitleBar = (CenteredTitleBar) ViewBindings.findChildViewById(view, i);
                        if (centeredTitleBar != null) {
                            return new VodTopicBarBinding(view, bKFrameLayout, recyclerView, imageView, centeredTitleBar);
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
