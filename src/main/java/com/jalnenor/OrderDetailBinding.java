/*
 * Binds a LinearLayout-rooted screen with three TextView actions, a status ImageView, a
 * CenteredTitleBar and status and tip TextViews into final fields. bind looks up each id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Every view it
 * finds is stored, so the constructor receives exactly the seven lookups. getRoot returns the view
 * passed to bind.
 */
package com.jalnenor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailBinding implements ViewBinding {
    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView detailButton;

    @NonNull
    public final TextView supportButton;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final CenteredTitleBar toolbar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView tipText;

    private final View rootView;

    @Override public View getRoot() { return rootView; }

    /**
     * Only assigns the arguments; a direct caller is not checked for nulls the way bind's lookups
     * are.
     */
    public OrderDetailBinding(View rootView, @NonNull TextView confirmButton, @NonNull TextView detailButton,
            @NonNull TextView supportButton, @NonNull ImageView statusImage, @NonNull CenteredTitleBar toolbar,
            @NonNull TextView statusText, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.detailButton = detailButton;
        this.supportButton = supportButton;
        this.statusImage = statusImage;
        this.toolbar = toolbar;
        this.statusText = statusText;
        this.tipText = tipText;
    }

    @NonNull
    public static OrderDetailBinding bind(@NonNull View rootView) {
        // After a break this still holds the id whose lookup failed, which the message then names.
        int id;
        // Any null lookup breaks here to the throw; the block otherwise always ends in return.
        missingId: {
            id = R.id.btn_confirm;
            TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.btn_detail;
            TextView detailButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailButton == null) {
                break missingId;
            }

            id = R.id.btn_kf;
            // The view with id btn_kf is stored as supportButton; the cast throws
            // ClassCastException if it is not a TextView.
            TextView supportButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (supportButton == null) {
                break missingId;
            }

            id = R.id.img_status;
            // findChildViewById searches below rootView, so an id set on the root itself is not
            // matched here.
            ImageView statusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_status;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.txt_tip;
            // Checked last: when both txt_status and txt_tip are absent, only txt_status is
            // reported.
            TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            // the root view must be a LinearLayout
            LinearLayout root = (LinearLayout) rootView;
            // Runs only after all seven views are found and the root cast above has accepted a
            // LinearLayout.
            return new OrderDetailBinding(rootView, confirmButton, detailButton, supportButton, statusImage, toolbar,
                    statusText, tipText);
        }
        // getResourceName expands the failing id into its full resource name and throws
        // Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
