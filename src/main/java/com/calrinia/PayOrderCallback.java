/*
 * Handles the two outcomes of a paged pay-order request for PayLogActivity. Kind 0 receives the
 * parsed result, and any other kind receives the failure. On a refresh it resets or raises the
 * shared ErrorCounter and switches the page-level state view. Both refresh and load-more feed
 * items to orderAdapter or flag an error on it. isRefresh is also passed to updateItems as its
 * last argument.
 */
package com.calrinia;

import com.peldero.LoadMoreAdapter;
import com.c.data.XuSimpleResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.http.ErrorCounter;
import com.solrenix.film.sb.data.PayOrderList;
import com.solrenix.film.sb.ui.PayLogActivity;
import com.lanvotro.StateController;

public final class PayOrderCallback implements Function1 {
    // 0 handles a loaded result, any other value handles a failure
    public final int classId;
    public final boolean isRefresh;
    public final PayLogActivity activity;

    public PayOrderCallback(boolean z, PayLogActivity payLogActivity, int i) {
        this.classId = i;
        this.isRefresh = z;
        this.activity = payLogActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PayLogActivity payLogActivity = this.activity;
        boolean z = this.isRefresh;
        switch (this.classId) {
            case 0:
                XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
                int i = PayLogActivity.NONE;
                Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                // Only a refresh drives the whole-page state. A non-successful load-more result
                // skips both blocks and changes nothing.
                if (z) {
                    ErrorCounter.count = 0;
                    if (xuSimpleResult.isSuccess()) {
                        ((StateController) payLogActivity.logModel.getValue()).showContent();
                    } else {
                        ((StateController) payLogActivity.logModel.getValue()).showError();
                    }
                }
                if (xuSimpleResult.isSuccess()) {
                    LoadMoreAdapter loadMoreAdapter = payLogActivity.orderAdapter;
                    // Load-more is switched on with the first successful page and stays on after
                    // that.
                    if (!loadMoreAdapter.loadMoreEnabled) {
                        loadMoreAdapter.setLoadMoreEnabled(true);
                    }
                    String next = ((PayOrderList) xuSimpleResult.getData()).getNext();
                    LoadMoreAdapter loadMoreAdapter2 = payLogActivity.orderAdapter;
                    loadMoreAdapter2.setFooterText(next);
                    // More pages are signalled only when the next cursor is non-empty. For
                    // example, next "" marks the last page.
                    loadMoreAdapter2.updateItems(((PayOrderList) xuSimpleResult.getData()).getItems(), ((PayOrderList) xuSimpleResult.getData()).getNext().length() > 0, z);
                }
                return unit;
            default:
                Throwable th = (Throwable) obj;
                int i2 = PayLogActivity.NONE;
                Intrinsics.checkNotNullParameter(th, "it");
                // A failed refresh with an empty list replaces the page with the error view and
                // counts the failure. When rows are already listed, or during load-more, only the
                // footer shows the error and the existing rows stay.
                if (z && payLogActivity.orderAdapter.dataList.isEmpty()) {
                    ErrorCounter.count++;
                    ((StateController) payLogActivity.logModel.getValue()).showError();
                } else {
                    payLogActivity.orderAdapter.setFooterError();
                }
                return unit;
        }
    }
}
