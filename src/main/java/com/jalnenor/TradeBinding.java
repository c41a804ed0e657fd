/*
 * Typed access to the fifteen views of the withdrawal screen plus its root. bind() looks the views
 * up one at a time in field order, from the title bar down to the confirm button. It stops at the
 * first ID that isn't found and throws with that ID's resource name. Otherwise it passes every
 * view to the public constructor. The root is kept as a plain View, so bind() makes no cast and
 * accepts any root type.
 */
package com.jalnenor;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import com.c.ui.tv.CamelTextView;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of activity_trade (the withdrawal screen): balance, amount, account choice, the
 * collapsible fee section, the tips of the account type and the confirm button.
 */
public final class TradeBinding implements ViewBinding {
    @NonNull
    public final CenteredTitleBar toolbar;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView withdrawButton;

    @NonNull
    public final TextView canTradeAmountText;

    /**
     * The amount input, which is the only EditText among the bound views.
     */
    @NonNull
    public final EditText amountEdit;

    @NonNull
    public final TextView accountText;

    @NonNull
    public final TextView wayButton;

    @NonNull
    public final TextView toggleFeeButton;

    /**
     * feeLayout and tipLayout are the two LinearLayout containers among the bound views.
     */
    @NonNull
    public final LinearLayout feeLayout;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView feeDetailText;

    /**
     * If the view with the fee_view ID is not a CamelTextView, the implicit cast after the generic
     * lookup throws ClassCastException instead of the missing-ID error.
     */
    @NonNull
    public final CamelTextView feeView;

    @NonNull
    public final LinearLayout tipLayout;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView confirmButton;

    /**
     * Stored as a plain View, so getRoot() returns View and bind() needs no cast of the root.
     */
    private final View rootView;

    @Override public View getRoot() { return rootView; }

    public TradeBinding(View rootView, @NonNull CenteredTitleBar toolbar, @NonNull TextView balanceText, @NonNull TextView withdrawButton, @NonNull TextView canTradeAmountText, @NonNull EditText amountEdit, @NonNull TextView accountText, @NonNull TextView wayButton, @NonNull TextView toggleFeeButton, @NonNull LinearLayout feeLayout, @NonNull TextView totalText, @NonNull TextView feeDetailText, @NonNull CamelTextView feeView, @NonNull LinearLayout tipLayout, @NonNull TextView tipText, @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.balanceText = balanceText;
        this.withdrawButton = withdrawButton;
        this.canTradeAmountText = canTradeAmountText;
        this.amountEdit = amountEdit;
        this.accountText = accountText;
        this.wayButton = wayButton;
        this.toggleFeeButton = toggleFeeButton;
        this.feeLayout = feeLayout;
        this.totalText = totalText;
        this.feeDetailText = feeDetailText;
        this.feeView = feeView;
        this.tipLayout = tipLayout;
        this.tipText = tipText;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static TradeBinding bind(@NonNull View rootView) {
        int id;
        // All fifteen lookups share one exit: a null result breaks out with id left on that view's
        // ID. For example, with fee_detail_text missing, ten views resolve, id equals
        // R.id.fee_detail_text, and the message names it. The later fee_view, tip_layout, tip_text
        // and confirm_button lookups never run.
        missingId: {
            id = R.id.toolbar;
            CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.balance_text;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.withdraw_button;
            TextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawButton == null) {
                break missingId;
            }

            id = R.id.can_trade_amount_text;
            TextView canTradeAmountText = ViewBindings.findChildViewById(rootView, id);
            if (canTradeAmountText == null) {
                break missingId;
            }

            id = R.id.amount_edit;
            EditText amountEdit = ViewBindings.findChildViewById(rootView, id);
            if (amountEdit == null) {
                break missingId;
            }

            id = R.id.account_text;
            TextView accountText = ViewBindings.findChildViewById(rootView, id);
            if (accountText == null) {
                break missingId;
            }

            id = R.id.way_button;
            TextView wayButton = ViewBindings.findChildViewById(rootView, id);
            if (wayButton == null) {
                break missingId;
            }

            id = R.id.toggle_fee_button;
            TextView toggleFeeButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleFeeButton == null) {
                break missingId;
            }

            // Lookup order doesn't change a successful result, only which missing ID is reported
            // when several are absent.
            id = R.id.fee_layout;
            LinearLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
            if (feeLayout == null) {
                break missingId;
            }

            id = R.id.total_text;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.fee_detail_text;
            TextView feeDetailText = ViewBindings.findChildViewById(rootView, id);
            if (feeDetailText == null) {
                break missingId;
            }

            id = R.id.fee_view;
            CamelTextView feeView = ViewBindings.findChildViewById(rootView, id);
            if (feeView == null) {
                break missingId;
            }

            id = R.id.tip_layout;
            LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.tip_text;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // Reached only when every lookup found its view, so each argument is non-null here.
            return new TradeBinding(rootView, toolbar, balanceText, withdrawButton, canTradeAmountText, amountEdit, accountText, wayButton, toggleFeeButton, feeLayout, totalText, feeDetailText, feeView, tipLayout, tipText, confirmButton);
        }
        // getResourceName maps the failing ID to its package:type/name form and runs only on the
        // failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
