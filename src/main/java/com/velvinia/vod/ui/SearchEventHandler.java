/*
 * Callback for VodSearchActivity that performs one of many actions chosen by kind, and reads obj
 * only in the branches that need it. The branches confirm clearing search history, reload hot keys
 * or results, scroll the topic list back to the top, open a feedback link for the current key, and
 * fill the hot-key, suggestion and related lists from load results. Others clear the retry action,
 * and the default acts as a back step that first empties the search box. Branches that take a
 * result change nothing when it is not a success.
 */
package com.velvinia.vod.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pridatec.ui.DialogOptionListener;
import androidx.appcompat.app.AlertDialog;
import com.c.data.Header;
import com.c.data.XuSimpleResult;
import com.dialog.DialogFactory;
import com.ui.StringFormatter;
import com.adapter.AdapterDataSetter;
import com.lanlarix.DialogClickListener;
import com.debug.DebugLogger;
import com.adapter.ItemAdapter;
import com.quanerel.RouteRegistry;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.SearchItem;
import com.solrenix.film.video.data.VodHotKey;
import com.solrenix.film.video.data.VodHotWords;
import com.solrenix.film.video.data.VodRank;
import com.solrenix.film.video.ui.discover.VodSearchActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchEventHandler implements Function1 {
    public final VodSearchActivity activity;

    public SearchEventHandler(VodSearchActivity vodSearchActivity, int i) {
        this.kind = i;
        this.activity = vodSearchActivity;
    }

    public final int kind;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VodSearchActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    String message = activity.getString(R.string.common_toast_clear_search);
                    AlertDialog.Builder builder = DialogFactory.create(activity, message);
                    // Only builds and shows the dialog; the positive button hands off to
                    // DialogClickListener kind 4 and the negative to DialogOptionListener kind 9.
                    builder.setPositiveButton("\u786e\u5b9a", new DialogClickListener(activity, 4));
                    builder.setNegativeButton("\u53d6\u6d88", new DialogOptionListener(9));
                    builder.show();
                    return unit;
                }
            case 1:
                {
                    activity.loadHotKeys();
                    return unit;
                }
            case 2:
                {
                    // obj is the view passed in; after the list scrolls to the top, that view is
                    // set to GONE (8).
                    View view = (View) obj;
                    activity.binding().topicList.scrollToPosition(0);
                    view.setVisibility(8);
                    return unit;
                }
            case 3:
                {
                    activity.loadResults(true, true);
                    return unit;
                }
            case 4:
                {
                    // The search key is URL encoded before it is concatenated, since
                    // characters like & or # change the query.
                    String link = DebugLogger.concatUrl("feedback?searchKey=", Uri.encode(activity.searchKey()));
                    Bundle bundle = new Bundle();
                    // The encoded link is parsed and routed with an empty Bundle.
                    Uri uri = Uri.parse(link);
                    RouteRegistry.openExternalUri2(activity, uri, bundle, null, StringFormatter.createUriSession(uri, "parse(...)"));
                    return unit;
                }
            case 5:
                {
                    XuSimpleResult result = (XuSimpleResult) obj;
                    if (result.isSuccess()) {
                        // The hot section shows only when keywords exist; an empty list leaves the
                        // adapter untouched, so its earlier items remain.
                        activity.binding().setShowHot(!((VodHotWords) result.getData()).getKeywords().isEmpty());
                        if (!((VodHotWords) result.getData()).getKeywords().isEmpty()) {
                            List<VodHotKey> keywords = ((VodHotWords) result.getData()).getKeywords();
                            AdapterDataSetter.setItems(activity.hotKeyAdapter, keywords);
                        }
                        View view = activity.binding().btnChangeHot;
                        // The change button is VISIBLE (0) when showRefresh is true and GONE (8)
                        // otherwise.
                        view.setVisibility(((VodHotWords) result.getData()).getShowRefresh() ? 0 : 8);
                    }
                    return unit;
                }
            case 6:
                {
                    // Kinds 6, 9 and 12 each only clear the retry action, and kinds 3, 7 and 10
                    // each reload results with both flags true.
                    activity.setRetryAction(null);
                    return unit;
                }
            case 7:
                {
                    activity.loadResults(true, true);
                    return unit;
                }
            case 8:
                {
                    XuSimpleResult result = (XuSimpleResult) obj;
                    if (result.isSuccess()) {
                        // The suggestion data is cast to a List and handed to the adapter as is.
                        AdapterDataSetter.setItems(activity.suggestAdapter, (List) result.getData());
                    }
                    return unit;
                }
            case 9:
                {
                    activity.setRetryAction(null);
                    return unit;
                }
            case 10:
                {
                    activity.loadResults(true, true);
                    return unit;
                }
            case 11:
                {
                    XuSimpleResult result = (XuSimpleResult) obj;
                    if (result.isSuccess()) {
                        ItemAdapter rankAdapter = activity.getRelatedAdapter();
                        Iterable data = (Iterable) result.getData();
                        // The list is presized to the data's size, or to 10 when the data is not a
                        // Collection.
                        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
                        // Wrap each search group as a rank block with a title-only header
                        for (SearchItem item : (Iterable<SearchItem>) data) {
                            // Each group becomes a VodRank with first value 1, a Header holding
                            // only the group title, and the group's items; for example, two groups
                            // give two ranks in the same order.
                            list.add(new VodRank(1,
                                    new Header(item.getTitle()), item.getItems()));
                        }
                        AdapterDataSetter.setItems(rankAdapter, list);
                    }
                    return unit;
                }
            case 12:
                {
                    activity.setRetryAction(null);
                    return unit;
                }
            default:
                {
                    // With an empty box the activity finishes; otherwise only the text is cleared,
                    // so a second call closes it.
                    CharSequence text = activity.binding().txtSearch.getText();
                    if (text.length() == 0) {
                        activity.finish();
                    } else {
                        activity.binding().txtSearch.getText().clear();
                    }
                    return unit;
                }
        }
    }
}
