/*
 * Binds a FrameLayout-rooted screen holding a clear TextView, a RecyclerView, a StateLayout and a
 * CenteredTitleBar, so callers get typed references. bind looks up each id in turn and, on the
 * first absent one, throws a NullPointerException naming it. The constructor only stores what bind
 * found, and getRoot returns the view bind received.
 */
package com.jalnenor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.widget.ext.FloatKfView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FloatKfListBinding implements ViewBinding {
    @NonNull
    public final TextView clearButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final CenteredTitleBar toolbar;

    private final View rootView;

    @Override public View getRoot() { return rootView; }

    /**
     * Keeps the arguments as given and does no lookup or check of its own.
     */
    public FloatKfListBinding(View rootView, @NonNull TextView clearButton, @NonNull RecyclerView list,
            @NonNull StateLayout stateLayout, @NonNull CenteredTitleBar toolbar) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.list = list;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FloatKfListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here to the throw below, carrying the failing id in id.
        missingId: {
            id = R.id.btn_clear;
            TextView clearButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.btn_kf;
            // The FloatKfView gets no field; looking it up only makes bind fail when btn_kf is
            // absent, and the cast fails if the view with that id is another type.
            FloatKfView btnKf = (FloatKfView) ViewBindings.findChildViewById(rootView, id);
            if (btnKf == null) {
                break missingId;
            }

            id = R.id.list;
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

            // the root view must be a FrameLayout
            FrameLayout root = (FrameLayout) rootView;
            // Reached only when all five lookups succeed and the root is a FrameLayout; otherwise
            // the cast just above throws ClassCastException first.
            return new FloatKfListBinding(rootView, clearButton, list, stateLayout, toolbar);
        }
        // Example: with list absent, id still holds list's id here, so the message names list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
