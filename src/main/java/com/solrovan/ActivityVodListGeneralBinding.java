/*
 * Binds the general video list layout: title bar, search button, state layout, video list and a
 * back-to-top button under a LinearLayout root. inflate produces the root and passes it to bind.
 * bind checks the five ids in order and constructs the binding only when all are present, so every
 * field of an instance is non-null. The list is also exposed as getRecyclerView and getList, and
 * the button as getBtnTop.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.video.R;

/** The views of activity_vod_list_general.xml, by id. */
public final class ActivityVodListGeneralBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final com.b.widget.CenteredTitleBar titleBar;

    @NonNull
    public final android.widget.ImageView btnSearch;

    @NonNull
    public final com.c.ui.state.StateLayout stateLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideos;

    /**
     * Found under top_button and also returned by getBtnTop.
     */
    @NonNull
    public final com.b.bk.BKFrameLayout topButton;

    /**
     * Private: only bind creates instances, and only after each lookup has returned a view.
     */
    private ActivityVodListGeneralBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.b.widget.CenteredTitleBar titleBar, @NonNull android.widget.ImageView btnSearch, @NonNull com.c.ui.state.StateLayout stateLayout, @NonNull androidx.recyclerview.widget.RecyclerView rvVideos, @NonNull com.b.bk.BKFrameLayout topButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.btnSearch = btnSearch;
        this.stateLayout = stateLayout;
        this.rvVideos = rvVideos;
        this.topButton = topButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /** The views under the names the list's helpers use. */
    @NonNull
    public androidx.recyclerview.widget.RecyclerView getRecyclerView() {
        return rvVideos;
    }

    /**
     * Same RecyclerView as getRecyclerView and the rvVideos field.
     */
    @NonNull
    public androidx.recyclerview.widget.RecyclerView getList() {
        return rvVideos;
    }

    @NonNull
    public com.b.bk.BKFrameLayout getBtnTop() {
        return topButton;
    }

    @NonNull
    public static ActivityVodListGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVodListGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the layout root itself. Attaching
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_vod_list_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVodListGeneralBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id naming that view, so the exception below reports the
        // first missing one. For example, if state_layout is absent, the lookups of rv_videos and
        // top_button do not run.
        missingId: {
            id = R.id.title_bar;
            com.b.widget.CenteredTitleBar titleBar = (com.b.widget.CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.btn_search;
            android.widget.ImageView btnSearch = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }
            id = R.id.state_layout;
            com.c.ui.state.StateLayout stateLayout = (com.c.ui.state.StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.rv_videos;
            androidx.recyclerview.widget.RecyclerView rvVideos = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvVideos == null) {
                break missingId;
            }
            id = R.id.top_button;
            com.b.bk.BKFrameLayout topButton = (com.b.bk.BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (topButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityVodListGeneralBinding((android.widget.LinearLayout) rootView, titleBar, btnSearch, stateLayout, rvVideos, topButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
