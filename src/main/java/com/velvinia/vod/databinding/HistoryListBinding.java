/*
 * Holds typed references to the history list screen's views, which are found by id under a root
 * that must be a FrameLayout. bind looks up eleven children in a fixed order and builds a
 * HistoryListBinding only when every one of them is present; otherwise it throws, naming the first
 * missing id. Ten of those views are kept in public final fields, and the constructor stores them
 * exactly as given, without any checks.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryListBinding implements ViewBinding {

    public final AppCompatCheckBox btnAll;

    public final BKTextView btnDelete;

    public final BKTextView btnLogin;

    public final RecyclerView list;

    public final LinearLayout lytEmpty;

    public final LinearLayout lytOp;

    public final StateLayout lytState;

    public final SmartRefreshLayout refresh;

    public final TextView txtEmpty;

    public final TextView txtStats;

    private final View rootView;

    @Override public View getRoot() { return rootView; }

    /**
     * Parameter order decides which field receives which view: linearLayout3 becomes lytEmpty,
     * linearLayout2 becomes lytOp, textView becomes txtEmpty and textView2 becomes txtStats.
     * Swapping two arguments of the same type would still compile.
     */
    public HistoryListBinding(View rootView, AppCompatCheckBox appCompatCheckBox, BKTextView bKTextView, BKTextView bKTextView2, RecyclerView recyclerView, LinearLayout linearLayout3, LinearLayout linearLayout2, StateLayout stateLayout, SmartRefreshLayout smartRefreshLayout, TextView textView, TextView textView2) {
        this.rootView = rootView;
        this.btnAll = appCompatCheckBox;
        this.btnDelete = bKTextView;
        this.btnLogin = bKTextView2;
        this.list = recyclerView;
        this.lytEmpty = linearLayout3;
        this.lytOp = linearLayout2;
        this.lytState = stateLayout;
        this.refresh = smartRefreshLayout;
        this.txtEmpty = textView;
        this.txtStats = textView2;
    }

    @NonNull
    public static HistoryListBinding bind(@NonNull View view) {
        // i always holds the id of the latest lookup, so a failed lookup leaves its own id for the
        // throw below. For example, if btn_all and btn_delete are found but btn_login is missing,
        // the message ends with btn_login's resource name.
        int i = R.id.btn_all;
        AppCompatCheckBox appCompatCheckBox = ViewBindings.findChildViewById(view, i);
        if (appCompatCheckBox != null) {
            i = R.id.btn_delete;
            BKTextView bKTextView = ViewBindings.findChildViewById(view, i);
            if (bKTextView != null) {
                i = R.id.btn_login;
                BKTextView bKTextView2 = ViewBindings.findChildViewById(view, i);
                if (bKTextView2 != null) {
                    // da_video is required: bind throws if it is absent, even though no field
                    // keeps the MarketingBoxView.
                    i = R.id.da_video;
                    MarketingBoxView marketingBoxView = ViewBindings.findChildViewById(view, i);
                    if (marketingBoxView != null) {
                        i = R.id.list;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = R.id.lyt_empty;
                            LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = R.id.lyt_op;
                                LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
                                if (linearLayout2 != null) {
                                    i = R.id.lyt_state;
                                    StateLayout stateLayout = ViewBindings.findChildViewById(view, i);
                                    if (stateLayout != null) {
                                        i = R.id.refresh;
                                        SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(view, i);
                                        if (smartRefreshLayout != null) {
                                            i = R.id.txt_empty;
                                            TextView textView = ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = R.id.txt_stats;
                                                TextView textView2 = ViewBindings.findChildViewById(view, i);
                                                if (textView2 != null) {
                                                    // the root view has to be a FrameLayout
                                                    FrameLayout root = (FrameLayout) view;
                                                    // The root cast above runs first, so a root of
                                                    // another type ends bind with a ClassCastException
                                                    // before any binding is built.
                                                    return new HistoryListBinding(view, appCompatCheckBox, bKTextView, bKTextView2, recyclerView, linearLayout, linearLayout2, stateLayout, smartRefreshLayout, textView, textView2);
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
        // Reached whenever any lookup returns null; bind never returns null. getResourceName turns
        // the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
