/*
 * Binds fragment_subscribe_ing: a LinearLayout root that also serves as the container, holding a
 * marketing box view, a StateLayout and a RecyclerView. inflate() builds the tree and passes it to
 * bind(). bind() casts the root and finds the three children by id, throwing on the first missing
 * id. The root and the container field refer to the same view.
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

/** The views of fragment_subscribe_ing.xml, by id. */
public final class FragmentSubscribeIngBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * This is the root itself, set by bind() from the same view as rootView.
     */
    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final com.c.marketing.ui.MarketingBoxView daIng;

    @NonNull
    public final com.c.ui.state.StateLayout stateLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private FragmentSubscribeIngBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout container, @NonNull com.c.marketing.ui.MarketingBoxView daIng, @NonNull com.c.ui.state.StateLayout stateLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.container = container;
        this.daIng = daIng;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscribeIngBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscribeIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent here rather than by the inflater, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_subscribe_ing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscribeIngBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast instead of looked up, because findChildViewById only searches the
            // root's descendants.
            android.widget.LinearLayout container = (android.widget.LinearLayout) rootView;
            // Lookups run in the order da_ing, state_layout, recycler_view; when several are
            // missing, the first of these is named in the exception.
            id = R.id.da_ing;
            com.c.marketing.ui.MarketingBoxView daIng = (com.c.marketing.ui.MarketingBoxView) ViewBindings.findChildViewById(rootView, id);
            if (daIng == null) {
                break missingId;
            }
            id = R.id.state_layout;
            com.c.ui.state.StateLayout stateLayout = (com.c.ui.state.StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root is cast twice, once for the private root and once already for container, so
            // both fields hold one view.
            return new FragmentSubscribeIngBinding((android.widget.LinearLayout) rootView, container, daIng, stateLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
