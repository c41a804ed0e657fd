/*
 * Binds activity_trade_log. bind looks up the title bar, the filter button and the list under the
 * given root, in that order, and throws naming the first ID it cannot find. The root is stored as
 * a plain View, so any root type is accepted.
 */
package com.solrovan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of activity_trade_log: title bar, the filter (clear with security code) button and
 * the list of trades.
 */
public final class ActivityTradeLogBinding implements ViewBinding {
    @NonNull
    public final CenteredTitleBar toolbar;

    @NonNull
    public final TextView filterButton;

    @NonNull
    public final RecyclerView list;

    /**
     * getRoot returns it unchanged. This class has no inflate, so the caller supplies a tree that
     * is already built.
     */
    private final View rootView;

    @Override public View getRoot() { return rootView; }

    public ActivityTradeLogBinding(View rootView, @NonNull CenteredTitleBar toolbar, @NonNull TextView filterButton,
            @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.filterButton = filterButton;
        this.list = list;
    }

    @NonNull
    public static ActivityTradeLogBinding bind(@NonNull View rootView) {
        // After a break, holds the ID of the lookup that returned null, which getResourceName
        // turns into the message text.
        int id;
        missingId: {
            id = R.id.toolbar;
            CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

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

            return new ActivityTradeLogBinding(rootView, toolbar, filterButton, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
