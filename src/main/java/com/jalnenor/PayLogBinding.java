/*
 * Typed holder for a screen with a TextView button, a RecyclerView and a CenteredTitleBar. bind()
 * looks up filter_button, list and toolbar in that order and stops at the first one absent,
 * throwing a NullPointerException with its resource name. The root stays an uncast View, and no
 * inflate() is provided, so callers inflate first.
 */
package com.jalnenor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of activity_pay_log: the title bar, its clear button and the list of pay orders.
 */
public final class PayLogBinding implements ViewBinding {
    @NonNull
    public final TextView filterButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CenteredTitleBar toolbar;

    private final View rootView;

    @Override public View getRoot() { return rootView; }

    /**
     * Public and unchecked: views passed here bypass bind()'s ID lookups, so the caller must
     * ensure they are non-null.
     */
    public PayLogBinding(View rootView, @NonNull TextView filterButton, @NonNull RecyclerView list,
            @NonNull CenteredTitleBar toolbar) {
        this.rootView = rootView;
        this.filterButton = filterButton;
        this.list = list;
        this.toolbar = toolbar;
    }

    @NonNull
    public static PayLogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // filter_button is checked first, so a layout missing every view reports
            // filter_button.
            id = R.id.filter_button;
            TextView filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new PayLogBinding(rootView, filterButton, list, toolbar);
        }
        // id holds the ID of the lookup that broke out, which getResourceName turns into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
