/*
 * Binds the wallet screen's eight child views. bind() checks each one in turn, and only then does
 * the constructor copy the references into public final fields. A binding returned from bind
 * therefore has no null views, but the public constructor skips those checks.
 */
package com.jalnenor;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.b.widget.CenteredTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.sb.R;

/**
 * View binding of activity_wallet: title bar, pull-to-refresh, the recharge, withdraw, pay and
 * trade-log shortcuts, the (hidden) withdraw entry and the pay-order list.
 */
public final class ActivityWalletBinding implements ViewBinding {
    @NonNull
    public final CenteredTitleBar toolbar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView rechargeView;

    @NonNull
    public final TextView withdrawView;

    @NonNull
    public final TextView payView;

    @NonNull
    public final TextView tradeLogView;

    @NonNull
    public final TextView withdrawEntryView;

    @NonNull
    public final RecyclerView orderList;

    /**
     * Held as a plain View. getRoot returns it unchanged, and no root type is required.
     */
    private final View rootView;

    @Override public View getRoot() { return rootView; }

    public ActivityWalletBinding(View rootView, @NonNull CenteredTitleBar toolbar, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView rechargeView, @NonNull TextView withdrawView, @NonNull TextView payView, @NonNull TextView tradeLogView, @NonNull TextView withdrawEntryView, @NonNull RecyclerView orderList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.rechargeView = rechargeView;
        this.withdrawView = withdrawView;
        this.payView = payView;
        this.tradeLogView = tradeLogView;
        this.withdrawEntryView = withdrawEntryView;
        this.orderList = orderList;
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress. A break jumps past the return to the
        // throw below with that ID, so the first absent view in this order is the one reported.
        missingId: {
            id = R.id.toolbar;
            CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recharge_view;
            TextView rechargeView = ViewBindings.findChildViewById(rootView, id);
            if (rechargeView == null) {
                break missingId;
            }

            id = R.id.withdraw_view;
            TextView withdrawView = ViewBindings.findChildViewById(rootView, id);
            if (withdrawView == null) {
                break missingId;
            }

            id = R.id.pay_view;
            TextView payView = ViewBindings.findChildViewById(rootView, id);
            if (payView == null) {
                break missingId;
            }

            id = R.id.trade_log_view;
            TextView tradeLogView = ViewBindings.findChildViewById(rootView, id);
            if (tradeLogView == null) {
                break missingId;
            }

            // Being hidden does not make this view optional: it must still exist in the layout, or
            // bind fails here.
            id = R.id.withdraw_entry_view;
            TextView withdrawEntryView = ViewBindings.findChildViewById(rootView, id);
            if (withdrawEntryView == null) {
                break missingId;
            }

            id = R.id.order_list;
            RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
            if (orderList == null) {
                break missingId;
            }

            // The root is passed on uncast, so any View type is accepted.
            return new ActivityWalletBinding(rootView, toolbar, refreshLayout, rechargeView, withdrawView, payView, tradeLogView, withdrawEntryView, orderList);
        }
        // getResourceName gives the ID in package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, the same type the other bindings here use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
