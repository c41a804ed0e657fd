/*
 * Binds fragment_sub_rank_list: a SmartRefreshLayout root holding a content FrameLayout, a
 * StateLayout, a RecyclerView and a top button. inflate() builds the tree and calls bind(). bind()
 * finds the four children by id in a fixed order and throws naming the first missing one. The root
 * is returned by both getRoot() and getRefreshLayout(), and the list is reachable through both the
 * recyclerView field and getList().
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

/** The views of fragment_sub_rank_list.xml, by id. */
public final class FragmentSubRankListBinding implements ViewBinding {
    /**
     * This is the only reference to the root; both getRoot() and getRefreshLayout() return it.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout rootView;

    @NonNull
    public final android.widget.FrameLayout contentLayout;

    @NonNull
    public final com.c.ui.state.StateLayout stateLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.b.bk.BKFrameLayout topButton;

    /**
     * The constructor is private, so instances come only from bind() once all four children are
     * found.
     */
    private FragmentSubRankListBinding(@NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout rootView, @NonNull android.widget.FrameLayout contentLayout, @NonNull com.c.ui.state.StateLayout stateLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.b.bk.BKFrameLayout topButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.topButton = topButton;
    }

    /** The rank list under the scroll handler's name. */
    public androidx.recyclerview.widget.RecyclerView getList() {
        // This returns the same object as the recyclerView field; there is no separate lookup.
        return recyclerView;
    }

    @Override
    @NonNull
    public com.scwang.smart.refresh.layout.SmartRefreshLayout getRoot() {
        return rootView;
    }

    /** The root is the pull-to-refresh layout. */
    @NonNull
    public com.scwang.smart.refresh.layout.SmartRefreshLayout getRefreshLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentSubRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This inflates with attach set to false and adds the root itself when asked, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_sub_rank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubRankListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order content_layout, lyt_state, recycler_view, top_button. The
            // state layout's id here is lyt_state, so a layout that names it differently fails at
            // that step.
            id = R.id.content_layout;
            android.widget.FrameLayout contentLayout = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.lyt_state;
            com.c.ui.state.StateLayout stateLayout = (com.c.ui.state.StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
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
            // The root is cast to SmartRefreshLayout; a layout with another root type fails here
            // with a ClassCastException.
            return new FragmentSubRankListBinding((com.scwang.smart.refresh.layout.SmartRefreshLayout) rootView, contentLayout, stateLayout, recyclerView, topButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
