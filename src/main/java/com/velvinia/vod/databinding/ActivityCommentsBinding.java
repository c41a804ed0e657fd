/*
 * Wraps the comments screen's inflated root in typed references to its input bar, list, state
 * layout and title bar. The static bind looks up the four children by resource id in the order
 * comment, list, lyt_state, toolbar, and builds the binding only when every lookup succeeds; the
 * first missing child ends the search and is named in the thrown NullPointerException.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommentsBinding implements ViewBinding {

    @NonNull
    public final InputHitBinding commentBinding;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final CenteredTitleBar toolbar;

    private final View rootView;

    @Override public View getRoot() { return rootView; }

    public ActivityCommentsBinding(View rootView, @NonNull InputHitBinding inputHitBinding, @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout, @NonNull CenteredTitleBar centeredTitleBar) {
        this.rootView = rootView;
        this.commentBinding = inputHitBinding;
        this.listView = recyclerView;
        this.stateLayout = stateLayout;
        this.toolbar = centeredTitleBar;
    }

    @NonNull
    public static ActivityCommentsBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so when a lookup fails it still holds the id that
        // was not found, which the message at the end reports.
        int id = R.id.comment;
        View commentView = ViewBindings.findChildViewById(view, id);

        if (commentView != null) {

            // The comment child gets its own nested binding; the other three children are kept as
            // plain views.
            InputHitBinding bind = InputHitBinding.bind(commentView);

            id = R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);

            if (recyclerView != null) {

                id = R.id.lyt_state;
                StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, id);

                if (stateLayout != null) {

                    id = R.id.toolbar;
                    CenteredTitleBar centeredTitleBar = (CenteredTitleBar) ViewBindings.findChildViewById(view, id);

                    if (centeredTitleBar != null) {

                        LinearLayout rootView = (LinearLayout) view;
                        return new ActivityCommentsBinding(view, bind, recyclerView, stateLayout, centeredTitleBar);
                    }
                }
            }
        }

        // Reached on the first null lookup; getResourceName turns the saved id into the resource's
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
