/*
 * Binds the category video list screen: a title bar with search and more buttons, a state layout,
 * an app bar, filter rows, the video list, a filter bar with its path text, a tip and a
 * back-to-top button. inflate builds the layout and hands its root to bind. bind looks up thirteen
 * ids in a fixed order and builds an instance only when all are found, so every field of a
 * constructed binding is non-null. The accessor methods return these same views under other names,
 * so two names can point at one view.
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

/** The views of activity_vod_list_category.xml, by id. */
public final class ActivityVodListCategoryBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind; a root that is not a LinearLayout throws
     * ClassCastException there.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final com.b.widget.CenteredTitleBar titleBar;

    @NonNull
    public final android.widget.ImageView btnSearch;

    @NonNull
    public final android.widget.ImageView btnMore;

    @NonNull
    public final com.c.ui.state.StateLayout stateLayout;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final android.widget.LinearLayout filterLayout;

    /**
     * Top row list; getCategoryFilter returns this same view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTopTabs;

    /**
     * Second row list; getSortFilter returns this same view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTabs;

    /**
     * Video list, also reachable through getRecyclerView and getList; all three names refer to one
     * RecyclerView.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideos;

    @NonNull
    public final android.widget.LinearLayout filterBar;

    @NonNull
    public final android.widget.TextView tvFilterPath;

    /**
     * Typed and cast as a TextView in bind; a different view type under lyt_tip throws
     * ClassCastException.
     */
    @NonNull
    public final android.widget.TextView lytTip;

    @NonNull
    public final com.b.bk.BKFrameLayout btnTop;

    /**
     * Private: instances come only from bind, after all thirteen lookups have succeeded.
     */
    private ActivityVodListCategoryBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.b.widget.CenteredTitleBar titleBar, @NonNull android.widget.ImageView btnSearch, @NonNull android.widget.ImageView btnMore, @NonNull com.c.ui.state.StateLayout stateLayout, @NonNull com.google.android.material.appbar.AppBarLayout appBar, @NonNull android.widget.LinearLayout filterLayout, @NonNull androidx.recyclerview.widget.RecyclerView rvTopTabs, @NonNull androidx.recyclerview.widget.RecyclerView rvTabs, @NonNull androidx.recyclerview.widget.RecyclerView rvVideos, @NonNull android.widget.LinearLayout filterBar, @NonNull android.widget.TextView tvFilterPath, @NonNull android.widget.TextView lytTip, @NonNull com.b.bk.BKFrameLayout btnTop) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.btnSearch = btnSearch;
        this.btnMore = btnMore;
        this.stateLayout = stateLayout;
        this.appBar = appBar;
        this.filterLayout = filterLayout;
        this.rvTopTabs = rvTopTabs;
        this.rvTabs = rvTabs;
        this.rvVideos = rvVideos;
        this.filterBar = filterBar;
        this.tvFilterPath = tvFilterPath;
        this.lytTip = lytTip;
        this.btnTop = btnTop;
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
     * Same view as getRecyclerView, so callers using either name act on rvVideos.
     */
    @NonNull
    public androidx.recyclerview.widget.RecyclerView getList() {
        return rvVideos;
    }

    /**
     * Returns rvTopTabs, not rvTabs. Swapping the two would move behaviour from one filter row to
     * the other.
     */
    @NonNull
    public androidx.recyclerview.widget.RecyclerView getCategoryFilter() {
        return rvTopTabs;
    }

    @NonNull
    public androidx.recyclerview.widget.RecyclerView getSortFilter() {
        // Returns rvTabs, the list found under rv_tabs.
        return rvTabs;
    }

    @NonNull
    public android.widget.LinearLayout getFilterGroup() {
        // Returns filterLayout, not filterBar; the two are separate LinearLayouts found under
        // different ids.
        return filterLayout;
    }

    @NonNull
    public android.widget.TextView getFilterText() {
        return tvFilterPath;
    }

    @NonNull
    public com.b.bk.BKFrameLayout getTopButton() {
        return btnTop;
    }

    @NonNull
    public static ActivityVodListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params
        // generated by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVodListCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root, which bind needs. When
        // attachToParent is true the root is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_vod_list_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVodListCategoryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out with id set to that view's id and skips the
        // rest. For example, if rv_tabs is missing, rv_videos and the later ids are not searched
        // and the exception names rv_tabs. findChildViewById searches the root's descendants, so
        // none of these ids may sit on the root itself.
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
            id = R.id.btn_more;
            android.widget.ImageView btnMore = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }
            id = R.id.state_layout;
            com.c.ui.state.StateLayout stateLayout = (com.c.ui.state.StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.app_bar;
            com.google.android.material.appbar.AppBarLayout appBar = (com.google.android.material.appbar.AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.filter_layout;
            android.widget.LinearLayout filterLayout = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }
            id = R.id.rv_top_tabs;
            androidx.recyclerview.widget.RecyclerView rvTopTabs = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTopTabs == null) {
                break missingId;
            }
            id = R.id.rv_tabs;
            androidx.recyclerview.widget.RecyclerView rvTabs = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTabs == null) {
                break missingId;
            }
            id = R.id.rv_videos;
            androidx.recyclerview.widget.RecyclerView rvVideos = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvVideos == null) {
                break missingId;
            }
            id = R.id.filter_bar;
            android.widget.LinearLayout filterBar = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (filterBar == null) {
                break missingId;
            }
            id = R.id.tv_filter_path;
            android.widget.TextView tvFilterPath = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFilterPath == null) {
                break missingId;
            }
            id = R.id.lyt_tip;
            android.widget.TextView lytTip = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (lytTip == null) {
                break missingId;
            }
            id = R.id.btn_top;
            com.b.bk.BKFrameLayout btnTop = (com.b.bk.BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnTop == null) {
                break missingId;
            }
            return new ActivityVodListCategoryBinding((android.widget.LinearLayout) rootView, titleBar, btnSearch, btnMore, stateLayout, appBar, filterLayout, rvTopTabs, rvTabs, rvVideos, filterBar, tvFilterPath, lytTip, btnTop);
        }
        // getResourceName gives the id as package:type/name, so the message shows the first
        // missing view's id by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
