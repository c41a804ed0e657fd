/*
 * Binds eight required children of the account screen's root in bind(). The constructor then looks
 * up four more header views itself with plain findViewById. Only the eight are checked: a missing
 * header view leaves its field null instead of failing, despite @NonNull. The constructor is
 * public, so any root can also be wrapped directly.
 */
package com.jalnenor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.b.widget.CenteredTitleBar;
import com.c.marketing.ui.MarketingBoxView;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.sb.R;

/**
 * View binding of activity_user (the game account screen): title bar, pull-to-refresh, account,
 * balance, wallet and pay shortcuts, the banner and the menu list.
 */
public final class ActivityUserBinding implements ViewBinding {
    @NonNull
    public final CenteredTitleBar toolbar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout accountView;

    @NonNull
    public final LinearLayout balanceView;

    @NonNull
    public final TextView walletView;

    @NonNull
    public final TextView payView;

    @NonNull
    public final MarketingBoxView bannerView;

    @NonNull
    public final RecyclerView menuList;

    /** The header's name, its action, the balance and the avatar (UserInfoLoader shows the game user in them). */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final ShapeableImageView avatarView;

    /**
     * Typed View, so getRoot promises no LinearLayout and bind casts nothing.
     */
    private final View rootView;

    @Override public View getRoot() { return rootView; }

    /**
     * Takes the eight checked views as arguments and checks none of them for null.
     */
    public ActivityUserBinding(View rootView, @NonNull CenteredTitleBar toolbar, @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout accountView, @NonNull LinearLayout balanceView, @NonNull TextView walletView, @NonNull TextView payView, @NonNull MarketingBoxView bannerView, @NonNull RecyclerView menuList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.accountView = accountView;
        this.balanceView = balanceView;
        this.walletView = walletView;
        this.payView = payView;
        this.bannerView = bannerView;
        this.menuList = menuList;
        // Unlike the fields above, these use View.findViewById, which also checks rootView itself
        // and returns null when the ID is absent. If an ID is repeated, the first match found in
        // the tree wins.
        this.nameText = rootView.findViewById(R.id.name_text);
        this.actionView = rootView.findViewById(R.id.action_view);
        this.balanceText = rootView.findViewById(R.id.balance_text);
        this.avatarView = rootView.findViewById(R.id.avatar_view);
    }

    @NonNull
    public static ActivityUserBinding bind(@NonNull View rootView) {
        int id;
        // Each step records the ID before searching, so a break leaves id naming the first missing
        // view in this order. A root without refresh_layout fails on it even if later views are
        // missing too.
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

            id = R.id.account_view;
            LinearLayout accountView = ViewBindings.findChildViewById(rootView, id);
            if (accountView == null) {
                break missingId;
            }

            id = R.id.balance_view;
            LinearLayout balanceView = ViewBindings.findChildViewById(rootView, id);
            if (balanceView == null) {
                break missingId;
            }

            id = R.id.wallet_view;
            TextView walletView = ViewBindings.findChildViewById(rootView, id);
            if (walletView == null) {
                break missingId;
            }

            id = R.id.pay_view;
            TextView payView = ViewBindings.findChildViewById(rootView, id);
            if (payView == null) {
                break missingId;
            }

            id = R.id.banner_view;
            MarketingBoxView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.menu_list;
            RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
            if (menuList == null) {
                break missingId;
            }

            // Reached only once all eight were found. The header lookups then run inside the
            // constructor.
            return new ActivityUserBinding(rootView, toolbar, refreshLayout, accountView, balanceView, walletView, payView, bannerView, menuList);
        }
        // Converts the numeric ID to its resource name, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding object is created on this path, so bind() never hands out a partly filled
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
