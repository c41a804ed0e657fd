/*
 * Holds typed references to the manage list screen's views, which are found by id under a root
 * that must be a LinearLayout. bind checks thirteen children in a fixed order and throws on the
 * first one that is missing, naming its id; only when all are present does it call the
 * constructor, which stores twelve of them. Besides the fields, a set of getters exposes the same
 * views under other names, and one getter searches the tree on each call instead of reading a
 * field.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ManageListBinding implements ViewBinding {

    public final AppCompatCheckBox btnAll;

    public final BKTextView btnDelete;

    public final TextView btnEdit;

    public final BKTextView btnLogin;

    public final RecyclerView list;

    public final RecyclerView listBlock;

    public final LinearLayout lytEmpty;

    public final LinearLayout lytOp;

    public final StateLayout lytState;

    public final SmartRefreshLayout refresh;

    public final CenteredTitleBar toolbar;

    public final TextView txtEmpty;

    private final View rootView;

    @Override public View getRoot() { return rootView; }

    /** The views under the names the history screen uses. */
    public RecyclerView getHistoryList() { return list; }

    /**
     * Returns the list_block RecyclerView, which is separate from the list view returned by
     * getHistoryList.
     */
    public RecyclerView getRecommendList() { return listBlock; }

    public SmartRefreshLayout getRefreshLayout() { return refresh; }

    public BKTextView getDeleteButton() { return btnDelete; }

    /**
     * This getter and getSelectAllCheckBox below both return the same btnAll checkbox.
     */
    public AppCompatCheckBox getSelectAllCheck() { return btnAll; }

    public AppCompatCheckBox getSelectAllCheckBox() { return btnAll; }

    /**
     * Unlike the other getters, this one searches the view tree on every call. bind never checks
     * for btn_clear, so findViewById returns null when the layout has no such view below the root.
     */
    public BKTextView getClearButton() { return rootView.findViewById(com.solrenix.film.video.R.id.btn_clear); }

    /**
     * Parameter order decides the fields: textView becomes btnEdit, textView3 becomes txtEmpty,
     * linearLayout3 becomes lytEmpty and linearLayout2 becomes lytOp. Reordering arguments of the
     * same type compiles but binds the wrong views.
     */
    public ManageListBinding(View rootView, AppCompatCheckBox appCompatCheckBox, BKTextView bKTextView, TextView textView, BKTextView bKTextView2, RecyclerView recyclerView, RecyclerView recyclerView2, LinearLayout linearLayout3, LinearLayout linearLayout2, StateLayout stateLayout, SmartRefreshLayout smartRefreshLayout, CenteredTitleBar centeredTitleBar, TextView textView3) {
        this.rootView = rootView;
        this.btnAll = appCompatCheckBox;
        this.btnDelete = bKTextView;
        this.btnEdit = textView;
        this.btnLogin = bKTextView2;
        this.list = recyclerView;
        this.listBlock = recyclerView2;
        this.lytEmpty = linearLayout3;
        this.lytOp = linearLayout2;
        this.lytState = stateLayout;
        this.refresh = smartRefreshLayout;
        this.toolbar = centeredTitleBar;
        this.txtEmpty = textView3;
    }

    @NonNull
    public static ManageListBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so the throw reports the first missing view in this
        // order. For example, if every view up to lyt_state is found but mk_history is absent, the
        // message names mk_history.
        int i = R.id.btn_all;
        AppCompatCheckBox appCompatCheckBox = ViewBindings.findChildViewById(view, i);
        if (appCompatCheckBox != null) {
            i = R.id.btn_delete;
            BKTextView bKTextView = ViewBindings.findChildViewById(view, i);
            if (bKTextView != null) {
                i = R.id.btn_edit;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.btn_login;
                    BKTextView bKTextView2 = ViewBindings.findChildViewById(view, i);
                    if (bKTextView2 != null) {
                        i = R.id.list;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = R.id.list_block;
                            RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, i);
                            if (recyclerView2 != null) {
                                i = R.id.lyt_empty;
                                LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = R.id.lyt_op;
                                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        i = R.id.lyt_state;
                                        StateLayout stateLayout = ViewBindings.findChildViewById(view, i);
                                        if (stateLayout != null) {
                                            // mk_history must exist for bind to succeed, although
                                            // the MarketingBoxView is not stored in any field.
                                            i = R.id.mk_history;
                                            MarketingBoxView marketingBoxView = ViewBindings.findChildViewById(view, i);
                                            if (marketingBoxView != null) {
                                                i = R.id.refresh;
                                                SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(view, i);
                                                if (smartRefreshLayout != null) {
                                                    i = R.id.toolbar;
                                                    CenteredTitleBar centeredTitleBar = ViewBindings.findChildViewById(view, i);
                                                    if (centeredTitleBar != null) {
                                                        i = R.id.txt_empty;
                                                        TextView textView2 = ViewBindings.findChildViewById(view, i);
                                                        if (textView2 != null) {
                                                            // the root view has to be a LinearLayout
                                                            LinearLayout root = (LinearLayout) view;
                                                            // The LinearLayout cast above runs first, so any
                                                            // other root type ends bind with a
                                                            // ClassCastException before construction.
                                                            return new ManageListBinding(view, appCompatCheckBox, bKTextView, textView, bKTextView2, recyclerView, recyclerView2, linearLayout, linearLayout2, stateLayout, smartRefreshLayout, centeredTitleBar, textView2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the thirteen lookups returns null; getResourceName turns the numeric
        // id into its full resource name, so a missing view fails loudly instead of leaving a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
