/*
 * Finds the title bar and the confirm button under the given root and keeps them together with the
 * root itself. bind checks toolbar first and throws with the missing ID's resource name if either
 * lookup returns null.
 */
package com.solrovan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of activity_trade_confirm: title bar and the confirm button that asks for the
 * security code.
 */
public final class ActivityTradeConfirmBinding implements ViewBinding {
    @NonNull
    public final CenteredTitleBar toolbar;

    @NonNull
    public final TextView confirmButton;

    /**
     * Kept as a plain View with no cast, so bind accepts a root of any view type.
     */
    private final View rootView;

    @Override public View getRoot() { return rootView; }

    /**
     * Public, so code can build an instance directly and skip the non-null checks that bind
     * performs.
     */
    public ActivityTradeConfirmBinding(View rootView, @NonNull CenteredTitleBar toolbar, @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static ActivityTradeConfirmBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress so the exception names the view that was missing.
        int id;
        missingId: {
            id = R.id.toolbar;
            CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            return new ActivityTradeConfirmBinding(rootView, toolbar, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
