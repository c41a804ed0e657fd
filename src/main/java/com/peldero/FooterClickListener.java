package com.peldero;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.loadmore.DefaultLoadMoreView;
import com.property.PropertyRef;
import com.solrenix.film.main.ui.AboutActivity;
import com.solrenix.film.main.ui.FeedbackActivity;
import com.solrenix.film.main.ui.SettingActivity;
import com.solrenix.film.main.ui.WebActivity;

/**
 * One listener class for several screens; type picks the action and the cast target.
 */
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
                // Expects the footer view's parent to sit directly inside the RecyclerView.
                RecyclerView recyclerView = (RecyclerView) (parent == null ? null : parent.getParent());
                LoadMoreAdapter loadMoreAdapter = (LoadMoreAdapter) (recyclerView != null ? recyclerView.getAdapter() : null);
                if (loadMoreAdapter != null) {
                    LoadMoreScrollHelper loadMoreScrollHelper = loadMoreAdapter.loadMoreHelper;
                    // Mirrors checkLoadMore: it sets the footer back to loading before calling
                    // back, so a second tap does nothing.
                    if (!loadMoreScrollHelper.loading) {
                        loadMoreAdapter.setFooterState(0, true);
                        loadMoreScrollHelper.loading = true;
                        loadMoreScrollHelper.callback.onLoadMore();
                    }
                }
                return;
            }
            case 1: {
                int initMarker = AboutActivity.initMarker;
                ((AboutActivity) callback).finish();
                return;
            }
            case 2: {
                PropertyRef[] properties = FeedbackActivity.properties;
                ((FeedbackActivity) callback).finish();
                return;
            }
            case 3: {
                PropertyRef[] properties = SettingActivity.properties;
                ((SettingActivity) callback).finish();
                return;
            }
            // Any type other than 0 to 3 is treated as a WebActivity.
            default: {
                PropertyRef[] properties = WebActivity.properties;
                ((WebActivity) callback).finish();
                return;
            }
        }
    }
}
