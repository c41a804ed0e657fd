/*
 * Binds activity_trade_detail. bind searches under the root for five views in the order toolbar,
 * share_button, list, image, customer_service, and returns a binding only when it finds all of
 * them. The first null jumps out of the labeled block, and the exception names that ID. The root
 * is stored as a plain View with no cast.
 */
package com.solrovan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of activity_trade_detail: title bar, share button, the list of order statuses, the
 * image the voucher viewer opens from and the customer-service link.
 */
public final class ActivityTradeDetailBinding implements ViewBinding {
    @NonNull
    public final CenteredTitleBar toolbar;

    @NonNull
    public final TextView shareButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView customerService;

    private final View rootView;

    @Override public View getRoot() { return rootView; }

    /**
     * Public, so a caller that uses it directly instead of bind must make every argument non-null
     * itself.
     */
    public ActivityTradeDetailBinding(View rootView, @NonNull CenteredTitleBar toolbar, @NonNull TextView shareButton,
            @NonNull RecyclerView list, @NonNull ImageView image, @NonNull TextView customerService) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.shareButton = shareButton;
        this.list = list;
        this.image = image;
        this.customerService = customerService;
    }

    @NonNull
    public static ActivityTradeDetailBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup. For example, if list is missing, id equals R.id.list at
        // the break, and the message reports list, never image or customer_service.
        int id;
        missingId: {
            id = R.id.toolbar;
            CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.share_button;
            TextView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.customer_service;
            TextView customerService = ViewBindings.findChildViewById(rootView, id);
            if (customerService == null) {
                break missingId;
            }

            // Reached only after all five lookups have returned non-null views.
            return new ActivityTradeDetailBinding(rootView, toolbar, shareButton, list, image, customerService);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
