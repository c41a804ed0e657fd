/*
 * Handles a topic page load for VodTopicActivity: kind 0 receives the load result and any other
 * kind receives a Throwable. A refresh updates the status page and ErrorCounter.count, and on
 * success it may rebuild the layout manager and adapter to match the page style. Any successful
 * page then enables load-more, stores the next token and submits its items to the adapter. A
 * successful page also copies the topic title into activity.topicTitle and, on refresh, replaces
 * the binding's topic when it differs. An exception on an appended page shows the adapter's
 * load-more error instead of the error page.
 */
package com.velvinia.vod.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.c.data.XuSimpleResult;
import com.decoration.FooterConfig;
import com.itemtype.ItemType;
import com.listener.AdapterConfig;
import com.priledor.LayoutUtil;
import com.peldero.FooterItemType;
import com.peldero.LoadMoreAdapter;
import com.common.AppVersionUtils;
import com.pelsarix.StatusPresenter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.data.VodTopicList;
import com.solrenix.film.video.ui.discover.VodTopicActivity;
import com.http.ErrorCounter;
import com.text.StringConcat;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TopicResultHandler2 implements Function1 {
    public final VodTopicActivity activity;
    public final boolean refresh;

    public TopicResultHandler2(boolean z, VodTopicActivity vodTopicActivity, int i) {
        this.kind = i;
        this.refresh = z;
        this.activity = vodTopicActivity;
    }

    public final int kind;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VodTopicActivity activity = this.activity;
        boolean refresh = this.refresh;
        switch (kind) {
            case 0:
                {
                    XuSimpleResult result = (XuSimpleResult) obj;
                    if (refresh) {
                        StringConcat.concat(ErrorCounter.count, "xxx ");
                        // The counter is reset for any refresh result, and the exception branch
                        // increments it.
                        ErrorCounter.count = 0;
                        if (result.isSuccess()) {
                            ((StatusPresenter) activity.statusPage.getValue()).showContent();
                        } else {
                            ((StatusPresenter) activity.statusPage.getValue()).showError();
                            // A failed result installs TopicRetryAction kind 2, while the
                            // exception path installs kind 1.
                            activity.setRetryAction(new TopicRetryAction(activity, 2));
                        }
                    }
                    if (result.isSuccess()) {
                        // On refresh, styles above 1 pick their own layout and adapter
                        if (refresh && ((VodTopicList) result.getData()).getStyle() > 1) {
                            // Style 2 gives a grid of LayoutUtil.spans(activity, 2) columns with
                            // item_vod_topic_list2, style 3 a grid of spans(activity, 3) with
                            // item_vod_topic_list3, and any other style above 1, such as 4, a
                            // vertical list with item_vod_topic_list.
                            int style = ((VodTopicList) result.getData()).getStyle();
                            if (style != 2) {
                                if (style != 3) {
                                    // Orientation 1 is vertical, and false keeps the layout
                                    // unreversed.
                                    activity.binding().recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                                    Class<VodCommon> c = VodCommon.class;
                                    int item_vod_topic_list = R.layout.item_vod_topic_list;
                                    // All three binders get a null onClick and id 4, so items are
                                    // bound without a click listener.
                                    TopicListItemClickBinder binder = new TopicListItemClickBinder(null, 4);
                                    ItemType[] types = {new AdapterConfig(c, item_vod_topic_list, binder)};
                                    activity.adapter = new LoadMoreAdapter(types);
                                } else {
                                    activity.binding().recyclerView.setLayoutManager(new GridLayoutManager(activity, LayoutUtil.spans(activity, 3)));
                                    Class<VodCommon> c = VodCommon.class;
                                    int item_vod_topic_list3 = R.layout.item_vod_topic_list3;
                                    TopicList3ItemClickBinder binder = new TopicList3ItemClickBinder(null, 4);
                                    ItemType[] types = {new AdapterConfig(c, item_vod_topic_list3, binder)};
                                    activity.adapter = new LoadMoreAdapter(types);
                                }
                            } else {
                                activity.binding().recyclerView.setLayoutManager(new GridLayoutManager(activity, LayoutUtil.spans(activity, 2)));
                                Class<VodCommon> c = VodCommon.class;
                                int item_vod_topic_list2 = R.layout.item_vod_topic_list2;
                                TopicItemClickBinder binder = new TopicItemClickBinder(null, 4);
                                ItemType[] types = {new AdapterConfig(c, item_vod_topic_list2, binder)};
                                activity.adapter = new LoadMoreAdapter(types);
                            }
                            LoadMoreAdapter adapter = activity.adapter;
                            // The new adapter's footer gets FooterConfig(0, 15) before the adapter
                            // is attached.
                            FooterConfig config = new FooterConfig(0, 15);
                            FooterItemType footer = adapter.footer;
                            footer.config = config;
                            activity.binding().recyclerView.setAdapter(activity.adapter);
                            // Load-more stays off while TopicLoadMoreListener kind 0 is attached
                            // and is enabled just below.
                            activity.adapter.setLoadMoreEnabled(false);
                            activity.adapter.setOnLoadMoreListener(new TopicLoadMoreListener(activity, 0));
                        }
                        LoadMoreAdapter adapter = activity.adapter;
                        // The setter is called only when load-more is off, so appended pages skip
                        // the call.
                        if (!adapter.loadMoreEnabled) {
                            adapter.setLoadMoreEnabled(true);
                        }
                        // Objects.equals handles a null topic on either side, and the binding is
                        // set only on a refresh that brings a different topic.
                        if (refresh && !Objects.equals(activity.binding().topic, ((VodTopicList) result.getData()).getTopic())) {
                            activity.binding().setTopic(((VodTopicList) result.getData()).getTopic());
                        }
                        // Runs for appended pages too, so the title follows the latest successful
                        // page.
                        activity.topicTitle = ((VodTopicList) result.getData()).getTopic().getTitle();
                        activity.adapter.setNext(((VodTopicList) result.getData()).getNext());
                        // A non-empty next token tells the adapter more pages exist; refresh is
                        // passed through to submitList.
                        activity.adapter.submitList(((VodTopicList) result.getData()).getItems(),
                                ((VodTopicList) result.getData()).getNext().length() > 0, refresh);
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
                        ((StatusPresenter) activity.statusPage.getValue()).showError();
                        activity.setRetryAction(new TopicRetryAction(activity, 1));
                    } else {
                        // A thrown error on an appended page shows the load-more error and clears
                        // the retry action; the status page is left as it is.
                        activity.adapter.showLoadMoreError();
                        activity.setRetryAction(null);
                    }
                    return unit;
                }
        }
    }
}
