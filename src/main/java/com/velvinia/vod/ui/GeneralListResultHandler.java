/*
 * Handles the outcome of a list load for VodListGeneralActivity: kind 0 receives the load result
 * and any other kind receives a Throwable. The refresh flag marks a first-page load. On refresh
 * the status page switches between content and error, and ErrorCounter.count is reset on a result
 * or incremented on an exception; a failed later page only marks the adapter footer as an error. A
 * successful refresh with style above 1 replaces the RecyclerView's layout manager and adapter
 * before the items go in, so later pages land in that new adapter through its ListGeneralLoader
 * listener.
 */
package com.velvinia.vod.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.c.data.XuSimpleResult;
import com.lanvotro.StateController;
import com.itemtype.ItemType;
import com.listener.AdapterConfig;
import com.peldero.FooterItemType;
import com.peldero.LoadMoreAdapter;
import com.common.AppVersionUtils;
import com.pelsarix.StatusPresenter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.data.VodList;
import com.solrenix.film.video.ui.discover.VodListGeneralActivity;
import com.http.ErrorCounter;
import com.text.StringConcat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GeneralListResultHandler implements Function1 {
    public final VodListGeneralActivity activity;
    /**
     * True for a load that replaces the list, false for an appended page.
     */
    public final boolean refresh;

    public GeneralListResultHandler(boolean z, VodListGeneralActivity vodListGeneralActivity, int i) {
        this.kind = i;
        this.refresh = z;
        this.activity = vodListGeneralActivity;
    }

    public final int kind;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VodListGeneralActivity activity = this.activity;
        boolean refresh = this.refresh;
        switch (kind) {
            case 0:
                {
                    XuSimpleResult result = (XuSimpleResult) obj;
                    if (refresh) {
                        StringConcat.concat(ErrorCounter.count, "xxx ");
                        // Any result, failed or not, resets the counter; the exception branch
                        // below increments it instead.
                        ErrorCounter.count = 0;
                        if (result.isSuccess()) {
                            ((StateController) activity.getStatusPage().getValue()).showContent();
                        } else {
                            ((StateController) activity.getStatusPage().getValue()).showError();
                            // A failed result installs GeneralRetryAction kind 2, while the
                            // exception path installs kind 1.
                            activity.setRetryAction(new GeneralRetryAction(activity, 2));
                        }
                    }
                    if (result.isSuccess()) {
                        // On refresh, styles above 1 get their own grid adapter
                        if (refresh && ((VodList) result.getData()).getStyle() > 1) {
                            // Style 2 uses item_vod_sub_cate2 and any other style above 1 uses
                            // item_vod_sub_cate12, both in a two-column grid; for example, style 3
                            // takes the else branch.
                            if (((VodList) result.getData()).getStyle() == 2) {
                                activity.binding().getRecyclerView().setLayoutManager(new GridLayoutManager(activity, 2));
                                Class<VodCommon> c = VodCommon.class;
                                int item_vod_sub_cate2 = R.layout.item_vod_sub_cate2;
                                // With a null onClick the binder sets no click listener and only
                                // binds the model under id 4.
                                SubCate2ItemClickBinder binder = new SubCate2ItemClickBinder(null, 4);
                                ItemType[] types = {new AdapterConfig(c, item_vod_sub_cate2, binder)};
                                activity.adapter = new LoadMoreAdapter(types);
                            } else {
                                activity.binding().getRecyclerView().setLayoutManager(new GridLayoutManager(activity, 2));
                                Class<VodCommon> c = VodCommon.class;
                                int item_vod_sub_cate12 = R.layout.item_vod_sub_cate12;
                                SubCateItemClickBinder binder = new SubCateItemClickBinder(null, 4);
                                ItemType[] types = {new AdapterConfig(c, item_vod_sub_cate12, binder)};
                                activity.adapter = new LoadMoreAdapter(types);
                            }
                            LoadMoreAdapter adapter = activity.adapter;
                            StatusPresenter config = new StatusPresenter(0, 15);
                            FooterItemType footer = adapter.footerType;
                            // The new adapter's footer gets a StatusPresenter as its view factory
                            // before the adapter is attached to the list.
                            footer.viewFactory = config;
                            activity.binding().getRecyclerView().setAdapter(activity.adapter);
                            // Load-more stays off while the listener is attached and is switched
                            // on just below, once the first page is about to be placed.
                            activity.adapter.setLoadMoreEnabled(false);
                            activity.adapter.setOnLoadMoreListener(new ListGeneralLoader(activity, 2));
                        }
                        activity.adapter.setLoadMoreEnabled(true);
                        // The next-page token is passed as the footer text.
                        activity.adapter.setFooterText(((VodList) result.getData()).getNext());
                        // More pages are signalled only when next is non-empty, so a next of ""
                        // marks the list as complete; refresh is passed through to updateItems.
                        activity.adapter.updateItems(((VodList) result.getData()).getItems(),
                                ((VodList) result.getData()).getNext().length() > 0, refresh);
                    } else if (!refresh) {
                        // A failed refresh has already shown the error page, so only an appended
                        // page reports the failure in the footer.
                        activity.adapter.setFooterError();
                    }
                    return unit;
                }
            default:
                {
                    Throwable e = (Throwable) obj;
                    AppVersionUtils.log("catch vod " + e);
                    if (refresh) {
                        StringConcat.concat(ErrorCounter.count, "xxx ");
                        ErrorCounter.count++;
                        ((StateController) activity.getStatusPage().getValue()).showError();
                        activity.setRetryAction(new GeneralRetryAction(activity, 1));
                    } else {
                        // A thrown error on an appended page marks the footer and clears the retry
                        // action; a thrown refresh installs kind 1 instead.
                        activity.adapter.setFooterError();
                        activity.setRetryAction(null);
                    }
                    return unit;
                }
        }
    }
}
