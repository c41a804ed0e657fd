/*
 * Binds fragment_discover_sub_netflix_new, whose root is a SmartRefreshLayout holding a content
 * FrameLayout, a RecyclerView and a top button. inflate() builds the view tree from the layout and
 * hands it to bind(). bind() casts the root and finds the three children by id, throwing on the
 * first one missing. The root is exposed twice, as getRoot() and as the refreshLayout field.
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

/** The views of fragment_discover_sub_netflix_new.xml, by id. */
public final class FragmentDiscoverSubNetflixNewBinding implements ViewBinding {
    /**
     * This is the same object as refreshLayout; bind() passes the root for both.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout rootView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.FrameLayout contentLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.b.bk.BKFrameLayout topButton;

    private FragmentDiscoverSubNetflixNewBinding(@NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout rootView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull android.widget.FrameLayout contentLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.b.bk.BKFrameLayout topButton) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.topButton = topButton;
    }

    @Override
    @NonNull
    public com.scwang.smart.refresh.layout.SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the XML root's layout params are not resolved against any
     * container.
     */
    @NonNull
    public static FragmentDiscoverSubNetflixNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoverSubNetflixNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This always inflates with attach set to false and then adds the view itself. Passing
        // parent still lets the root's layout params be built for that parent's type. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_discover_sub_netflix_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoverSubNetflixNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is the refresh layout itself. It is cast rather than looked up because
            // findChildViewById searches only below the view it is given.
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) rootView;
            // Lookups run in the order content_layout, recycler_view, top_button; when several are
            // missing, the earliest one is named in the exception.
            id = R.id.content_layout;
            android.widget.FrameLayout contentLayout = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.top_button;
            com.b.bk.BKFrameLayout topButton = (com.b.bk.BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (topButton == null) {
                break missingId;
            }
            // The root is cast a second time for the private root field, so rootView and
            // refreshLayout end up as one view.
            return new FragmentDiscoverSubNetflixNewBinding((com.scwang.smart.refresh.layout.SmartRefreshLayout) rootView, refreshLayout, contentLayout, recyclerView, topButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
