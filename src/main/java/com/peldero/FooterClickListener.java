/*
 * Click handler whose action is chosen by the type code given at construction: code 0 retries
 * loading the next page through the list's LoadMoreAdapter, and every other code treats the target
 * as an Activity and finishes it.
 */
package com.peldero;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.loadmore.DefaultLoadMoreView;
import android.app.Activity;

public final class FooterClickListener implements View.OnClickListener {

    public final int type;
    public final KeyEvent.Callback target;

    public FooterClickListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0: {
                // Retry: ask the adapter that owns this footer for the next page.
                DefaultLoadMoreView defaultLoadMoreView = (DefaultLoadMoreView) callback;
                int initMarker = DefaultLoadMoreView.initMarker;
                ViewParent parent = defaultLoadMoreView.getParent();
                // The view's grandparent is taken as the RecyclerView; if the view has no parent,
                // the chain yields null and the click does nothing.
                RecyclerView recyclerView = (RecyclerView) (parent == null ? null : parent.getParent());
                LoadMoreAdapter loadMoreAdapter = (LoadMoreAdapter) (recyclerView != null ? recyclerView.getAdapter() : null);
                if (loadMoreAdapter != null) {
                    LoadMoreScrollHelper loadMoreScrollHelper = loadMoreAdapter.loadMoreHelper;
                    // Ignores the click while a page request is already running.
                    if (!loadMoreScrollHelper.loading) {
                        loadMoreAdapter.setFooterState(0, true);
                        // This must come after setFooterState, which clears loading; if it were
                        // set first, it would be undone and a second click or scroll could request
                        // the same page twice.
                        loadMoreScrollHelper.loading = true;
                        loadMoreScrollHelper.callback.onLoadMore();
                    }
                }
                return;
            }
            case 1: {
                ((Activity) callback).finish();
                return;
            }
            case 2: {
                ((Activity) callback).finish();
                return;
            }
            case 3: {
                ((Activity) callback).finish();
                return;
            }
            default: {
                ((Activity) callback).finish();
                return;
            }
        }
    }
}
