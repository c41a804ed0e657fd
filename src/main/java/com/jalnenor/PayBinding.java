/*
 * Typed holder for a screen with a RecyclerView and a CenteredTitleBar. bind() finds list first
 * and toolbar second, returning the binding or throwing a NullPointerException with the missing
 * view's resource name. There is no inflate(); the caller supplies an already-inflated root, kept
 * uncast as a View.
 */
package com.jalnenor;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of activity_pay: the title bar and the list of goods to recharge.
 */
public final class PayBinding implements ViewBinding {
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CenteredTitleBar toolbar;

    private final View rootView;

    @Override public View getRoot() { return rootView; }

    /**
     * Public, so a caller may build the binding without bind()'s lookups; the views passed are not
     * checked for null here.
     */
    public PayBinding(View rootView, @NonNull RecyclerView list, @NonNull CenteredTitleBar toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.toolbar = toolbar;
    }

    @NonNull
    public static PayBinding bind(@NonNull View rootView) {
        // The failure path reads id, so each lookup must set it before the call.
        int id;
        missingId: {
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

            return new PayBinding(rootView, list, toolbar);
        }
        // Converts the failed ID to its resource name, e.g. the list ID when the RecyclerView is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
