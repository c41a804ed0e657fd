/*
 * Binds a LinearLayout-rooted page of a RecyclerView, a StateLayout and a CenteredTitleBar into
 * final fields. bind looks up the three ids in order and throws a NullPointerException naming the
 * first one it cannot find. It then requires a LinearLayout root before calling the constructor,
 * which only stores the references; getRoot returns the root given to bind.
 */
package com.jalnenor;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PageListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final CenteredTitleBar toolbar;

    private final View rootView;

    @Override public View getRoot() { return rootView; }

    /**
     * Stores the three views and the root as passed, with no lookups or null checks.
     */
    public PageListBinding(View rootView, @NonNull RecyclerView list, @NonNull StateLayout stateLayout,
            @NonNull CenteredTitleBar toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static PageListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here, leaving its id in id for the message below.
        missingId: {
            id = R.id.list;
            // The search runs below rootView, and a view of another type under this id makes the
            // cast throw rather than break.
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.lyt_state;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // the root view must be a LinearLayout
            LinearLayout root = (LinearLayout) rootView;
            // Reached only when all three views exist and the root cast above succeeds; any other
            // root type throws ClassCastException first.
            return new PageListBinding(rootView, list, stateLayout, toolbar);
        }
        // Example: if list is found but lyt_state is not, the message names lyt_state and toolbar
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
