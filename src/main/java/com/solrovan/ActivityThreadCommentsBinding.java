/*
 * Binds the activity_thread_comments layout. bind finds the toolbar, the state layout under the ID
 * lyt_state and the list, then binds the included comment row through InputHitBinding before
 * building the instance around a LinearLayout root. The lookups are nested, so the first null
 * skips the rest and falls through to a single throw.
 */
package com.solrovan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.velvinia.vod.databinding.InputHitBinding;

/** View binding for activity_thread_comments: toolbar, the comment list in its state layout, and the comment input row. */
public final class ActivityThreadCommentsBinding implements ViewBinding {
    private final LinearLayout rootView;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final InputHitBinding commentBar;

    private ActivityThreadCommentsBinding(LinearLayout rootView, CenteredTitleBar toolbar, StateLayout stateLayout,
                                          RecyclerView recyclerView, InputHitBinding commentBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.commentBar = commentBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThreadCommentsBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a null drops out of the nested ifs, the
        // exception names exactly the missing view. For example, a missing recycler_view leaves id
        // set to recycler_view.
        int id = R.id.toolbar;
        CenteredTitleBar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.lyt_state;
            StateLayout stateLayout = ViewBindings.findChildViewById(view, id);
            if (stateLayout != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.comment_bar;
                    // Found as a plain View because it is the root of an included layout.
                    // InputHitBinding.bind then resolves that layout's own children and can fail
                    // on its own terms.
                    View commentBar = ViewBindings.findChildViewById(view, id);
                    if (commentBar != null) {
                        return new ActivityThreadCommentsBinding((LinearLayout) view, toolbar, stateLayout, recyclerView,
                                InputHitBinding.bind(commentBar));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
