/*
 * Callback for one page request of a PagedListFragment: kind 0 gets the loaded XuSimplePage and
 * any other kind gets the Throwable. A refreshed response resets the shared ErrorCounter. It then
 * shows content on success, or shows the error state and runs PageTask 0. Every thrown failure
 * runs PageTask 3, and a failed refresh also counts the error. A successful page enables
 * load-more, shows the next value in the footer and passes the items on.
 */
package com.lanlarix;

import com.c.data.XuSimplePage;
import com.peldero.LoadMoreAdapter;
import com.lanvotro.StateController;
import com.http.ErrorCounter;
import com.app.storage.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the result ({@code kind} 0) or the failure (any other {@code kind}) of a page load.
 */
public final class PageLoadCallback implements Function1 {
    public final int kind;
    public final boolean isRefresh;
    public final PagedListFragment page;

    public PageLoadCallback(boolean refresh, PagedListFragment fragment, int i) {
        this.kind = i;
        this.isRefresh = refresh;
        this.page = fragment;
    }

    /**
     * Both branches return Unit, so the caller never looks at a value.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                XuSimplePage xuSimplePage = (XuSimplePage) obj;
                Intrinsics.checkNotNullParameter(xuSimplePage, "it");
                boolean refresh = this.isRefresh;
                PagedListFragment fragment = this.page;
                // Only a refresh changes the screen state; a load-more result goes straight to the
                // item update below. The counter is zeroed even when the response reports failure.
                if (refresh) {
                    ErrorCounter.count = 0;
                    if (xuSimplePage.isSuccess()) {
                        ((StateController) fragment.stateController.getValue()).showContent();
                    } else {
                        ((StateController) fragment.stateController.getValue()).showError();
                        fragment.runTask(new PageTask(fragment, 0));
                    }
                }
                if (xuSimplePage.isSuccess()) {
                    fragment.listAdapter.setLoadMoreEnabled(true);
                    String next = xuSimplePage.getData().getNext();
                    LoadMoreAdapter loadMoreAdapter = fragment.listAdapter;
                    loadMoreAdapter.setFooterText(next);
                    // The more-pages flag is true exactly when next is non-empty. For example, ""
                    // ends paging, while any other string keeps load-more going. The refresh flag
                    // is passed on unchanged.
                    loadMoreAdapter.updateItems(xuSimplePage.getData().getItems(), xuSimplePage.getData().getNext().length() > 0, refresh);
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                boolean refresh = this.isRefresh;
                PagedListFragment fragment = this.page;
                // A failed refresh logs the error, increments the shared counter and shows the
                // error state; a failed load-more skips all three.
                if (refresh) {
                    AppUtils.log("catch " + error);
                    ErrorCounter.count++;
                    ((StateController) fragment.stateController.getValue()).showError();
                }
                // Runs on every failure, whether or not it was a refresh.
                fragment.runTask(new PageTask(fragment, 3));
                return Unit.INSTANCE;
            }
        }
    }
}
