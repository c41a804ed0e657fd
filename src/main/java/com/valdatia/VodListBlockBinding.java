/*
 * Binds the list-block screen. inflate() builds activity_vod_list_block and passes its root to
 * bind(), which finds seven required views below that root in a fixed order and keeps them in
 * final fields. The root itself must be a LinearLayout. If any view is absent, bind() stops at the
 * first one and throws with that view's resource name, so a binding either has every field set or
 * is never built.
 */
package com.valdatia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.video.R;

/** The views of activity_vod_list_block.xml, by id. */
public final class VodListBlockBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final com.b.widget.CenteredTitleBar titleBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tabRecycler;

    @NonNull
    public final com.c.ui.state.StateLayout stateLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView blockRecycler;

    @NonNull
    public final android.widget.TextView placeholder;

    @NonNull
    public final android.widget.TextView refreshButton;

    @NonNull
    public final com.b.bk.BKFrameLayout topButton;

    private VodListBlockBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.b.widget.CenteredTitleBar titleBar, @NonNull androidx.recyclerview.widget.RecyclerView tabRecycler, @NonNull com.c.ui.state.StateLayout stateLayout, @NonNull androidx.recyclerview.widget.RecyclerView blockRecycler, @NonNull android.widget.TextView placeholder, @NonNull android.widget.TextView refreshButton, @NonNull com.b.bk.BKFrameLayout topButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tabRecycler = tabRecycler;
        this.stateLayout = stateLayout;
        this.blockRecycler = blockRecycler;
        this.placeholder = placeholder;
        this.refreshButton = refreshButton;
        this.topButton = topButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VodListBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes get no LayoutParams from a parent, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VodListBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the call returns the layout's root rather than parent; bind()
        // needs that root, and the parent still shapes its layout params.
        View root = inflater.inflate(R.layout.activity_vod_list_block, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VodListBlockBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID to id before the lookup, so breaking out leaves id naming the
        // missing view. For example, with no tab_recycler the title bar is found, the next check
        // breaks, and the message names tab_recycler.
        missingId: {
            id = R.id.title_bar;
            // findChildViewById searches only the views below rootView, not rootView itself; a
            // view with this ID but another class fails the cast with ClassCastException.
            com.b.widget.CenteredTitleBar titleBar = (com.b.widget.CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.tab_recycler;
            androidx.recyclerview.widget.RecyclerView tabRecycler = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (tabRecycler == null) {
                break missingId;
            }
            id = R.id.state_layout;
            com.c.ui.state.StateLayout stateLayout = (com.c.ui.state.StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.block_recycler;
            androidx.recyclerview.widget.RecyclerView blockRecycler = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (blockRecycler == null) {
                break missingId;
            }
            id = R.id.placeholder;
            android.widget.TextView placeholder = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            id = R.id.refresh_button;
            android.widget.TextView refreshButton = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }
            id = R.id.top_button;
            com.b.bk.BKFrameLayout topButton = (com.b.bk.BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (topButton == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout.
            return new VodListBlockBinding((android.widget.LinearLayout) rootView, titleBar, tabRecycler, stateLayout, blockRecycler, placeholder, refreshButton, topButton);
        }
        // getResourceName gives the package-qualified name, in the form package:id/top_button, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
