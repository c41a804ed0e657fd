/*
 * Runs one of several unrelated click actions, chosen by classId. The clicked screen or adapter
 * comes from target, and any extra input comes from argument. Kinds 0 and 1 delete an account
 * image from an edit page through TradeApi. Kind 2 passes an app item to an adapter callback, kind
 * 3 opens a dialog's link, and kind 5 counts taps on a detail title. Any kind without its own case
 * opens a string URI from MainActivity. The kind is fixed at construction, so callers must pair it
 * with matching target and argument types, or the casts in onClick throw ClassCastException.
 */
package com.calrinia;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtanix.TradeApi;
import com.b.rv.itemtype.ItemHolder;
import com.c.data.AppCenterItem;
import com.evtadex.RouterDelegate;
import com.velvinia.vod.databinding.FragmentVodDetailBinding;
import com.ui.StringFormatter;
import kotlin.jvm.functions.Function1;
import com.http.ErrorUtils;
import com.app.storage.AppUtils;
import com.lorrorix.dialog.ImageDialog;
import kotlin.reflect.KProperty;
import com.evtadex.RequestsKt;
import com.quanerel.RouteRegistry;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.sb.data.ItemAccountImg;
import com.solrenix.film.sb.data.TradeAccount;
import com.solrenix.film.video.data.VodDetail;
import com.service.CacheRegistry;
import com.debug.DebugLogger;
import com.text.TextBindingAdapter;
import com.video.selection.VideoListAdapter;
import com.prinolix.popup.VodDetailViewModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    // selects which click action runs; target and argument depend on it
    public final int classId;
    public final Object target;
    public final Object argument;

    /**
     * The parameters come in the order target, argument, kind, which differs from the field order.
     * Swapping the first two compiles and only fails at the casts in onClick.
     */
    public ActionClickListener(Object obj, Object obj2, int i) {
        this.classId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        Object obj2 = this.argument;
        switch (this.classId) {
            case 0:
                KProperty[] kPropertyArr = TradeCardFragment.PROPERTIES;
                AppUtils.logError("delete file");
                // On a new page the image can be deleted without checking the account. Otherwise
                // the loaded account must exist and report canEdit, or the user only gets a
                // notice.
                TradeCardFragment tradeAccountEditPage = (TradeCardFragment) obj;
                if (tradeAccountEditPage.isNew) {
                    ArrayList arrayList = tradeAccountEditPage.imageList;
                    ItemHolder itemHolder = (ItemHolder) obj2;
                    // getOrNull returns null for a position outside the list, so a click with no
                    // matching image does nothing instead of throwing.
                    ItemAccountImg itemAccountImg = (ItemAccountImg) kotlin.collections.CollectionsKt.getOrNull(arrayList, itemHolder.getPosition());
                    if (itemAccountImg != null) {
                        // The position is read at click time and handed to ItemDeleteCallback with
                        // kind 0, so the success handler gets the row index as it was when the
                        // user clicked.
                        int position = itemHolder.getPosition();
                        RouterDelegate execute = RequestsKt.request(((TradeApi) CacheRegistry.get(TradeApi.class)).removeAccountImage(itemAccountImg.getId()), tradeAccountEditPage, new ItemDeleteCallback(tradeAccountEditPage, position, 0));
                        // Failures go to TradeAccountCallback kind 1, the same error kind that
                        // loadTradeAccount uses. The handler is set on the returned delegate
                        // before showMessageDialog is called with it.
                        execute.onError = new TradeAccountCallback(tradeAccountEditPage, 1);
                        ErrorUtils.showMessageDialog(execute, tradeAccountEditPage.getActivity(), "处理中...");
                        return;
                    }
                    return;
                }
                TradeAccount tradeAccount = tradeAccountEditPage.account;
                if (tradeAccount != null && tradeAccount.getCanEdit()) {
                    ArrayList arrayList2 = tradeAccountEditPage.imageList;
                    ItemHolder itemHolder2 = (ItemHolder) obj2;
                    ItemAccountImg itemAccountImg2 = (ItemAccountImg) kotlin.collections.CollectionsKt.getOrNull(arrayList2, itemHolder2.getPosition());
                    if (itemAccountImg2 != null) {
                        int position2 = itemHolder2.getPosition();
                        RouterDelegate execute2 = RequestsKt.request(((TradeApi) CacheRegistry.get(TradeApi.class)).removeAccountImage(itemAccountImg2.getId()), tradeAccountEditPage, new ItemDeleteCallback(tradeAccountEditPage, position2, 0));
                        execute2.onError = new TradeAccountCallback(tradeAccountEditPage, 1);
                        ErrorUtils.showMessageDialog(execute2, tradeAccountEditPage.getActivity(), "处理中...");
                        return;
                    }
                    return;
                }
                TextBindingAdapter.show(tradeAccountEditPage, "暂时不能编辑修改");
                return;
            case 1:
                KProperty[] kPropertyArr2 = TradeCardTipFragment.PROPERTIES;
                AppUtils.logError("delete file");
                // This follows the same flow as kind 0 for the other fragment type. The only
                // difference is that it passes ItemDeleteCallback kind 1.
                TradeCardTipFragment tradeAccountCreatePage = (TradeCardTipFragment) obj;
                if (tradeAccountCreatePage.isNew) {
                    ArrayList arrayList3 = tradeAccountCreatePage.imageList;
                    ItemHolder itemHolder3 = (ItemHolder) obj2;
                    ItemAccountImg itemAccountImg3 = (ItemAccountImg) kotlin.collections.CollectionsKt.getOrNull(arrayList3, itemHolder3.getPosition());
                    if (itemAccountImg3 != null) {
                        int position3 = itemHolder3.getPosition();
                        RouterDelegate execute3 = RequestsKt.request(((TradeApi) CacheRegistry.get(TradeApi.class)).removeAccountImage(itemAccountImg3.getId()), tradeAccountCreatePage, new ItemDeleteCallback(tradeAccountCreatePage, position3, 1));
                        execute3.onError = new TradeAccountCallback(tradeAccountCreatePage, 1);
                        ErrorUtils.showMessageDialog(execute3, tradeAccountCreatePage.getActivity(), "处理中...");
                        return;
                    }
                    return;
                }
                TradeAccount tradeAccount2 = tradeAccountCreatePage.account;
                if (tradeAccount2 != null && tradeAccount2.getCanEdit()) {
                    ArrayList arrayList4 = tradeAccountCreatePage.imageList;
                    ItemHolder itemHolder4 = (ItemHolder) obj2;
                    ItemAccountImg itemAccountImg4 = (ItemAccountImg) kotlin.collections.CollectionsKt.getOrNull(arrayList4, itemHolder4.getPosition());
                    if (itemAccountImg4 != null) {
                        int position4 = itemHolder4.getPosition();
                        RouterDelegate execute4 = RequestsKt.request(((TradeApi) CacheRegistry.get(TradeApi.class)).removeAccountImage(itemAccountImg4.getId()), tradeAccountCreatePage, new ItemDeleteCallback(tradeAccountCreatePage, position4, 1));
                        execute4.onError = new TradeAccountCallback(tradeAccountCreatePage, 1);
                        ErrorUtils.showMessageDialog(execute4, tradeAccountCreatePage.getActivity(), "处理中...");
                        return;
                    }
                    return;
                }
                TextBindingAdapter.show(tradeAccountCreatePage, "暂时不能编辑修改");
                return;
            case 2:
                // The adapter stores its listener untyped, so it is cast to a one-argument
                // function here. The clicked AppCenterItem is passed in and the result is ignored.
                Function1 function1 = (Function1) ((VideoListAdapter) obj).itemClickListener;
                function1.invoke((AppCenterItem) obj2);
                return;
            case 3:
                ImageDialog imageDialog = (ImageDialog) obj;
                String str = (String) imageDialog.tag;
                // The dialog's tag holds the link, and a null or empty tag skips navigation. The
                // dialog is dismissed either way. The argument must be a Context, which is used to
                // open the route.
                if (str != null && str.length() != 0) {
                    Bundle bundle = new Bundle();
                    Uri parse = Uri.parse((String) imageDialog.tag);
                    RouteRegistry.openExternalUri2((Context) obj2, parse, bundle, null, StringFormatter.createUriSession(parse, "parse(...)"));
                }
                imageDialog.dismiss();
                return;
            case 4:
                // kind 4: Banner item click internal, done by the library itself
                return;
            case 5:
                VodDetailViewModel vodPopupHelper = (VodDetailViewModel) obj;
                // Each click adds one to a counter kept on the view model. For example, clicks 1
                // to 5 change nothing and clicks 6 to 9 show the id and title joined around a bar.
                // Click 10 restores the plain title and resets the counter to 0, so the id appears
                // again on click 16.
                int i = vodPopupHelper.tickCount + 1;
                vodPopupHelper.tickCount = i;
                TextView textView = ((FragmentVodDetailBinding) obj2).titleText;
                if (i >= 10) {
                    vodPopupHelper.tickCount = 0;
                    // The fallback is an empty string when no detail is loaded or its title is
                    // null, so the text view is cleared rather than keeping the id text.
                    CharSequence titleText = "";
                    VodDetail vodDetail = vodPopupHelper.getDetailHolder().detail;
                    if (vodDetail != null) {
                        String vodTitle = vodDetail.getTitle();
                        if (vodTitle != null) {
                            titleText = vodTitle;
                        }
                    }
                    textView.setText(titleText);
                    return;
                } else if (i >= 6) {
                    // The text stays empty if no detail is loaded or join returns null.
                    CharSequence charSequence = "";
                    VodDetail vodDetail2 = vodPopupHelper.getDetailHolder().detail;
                    if (vodDetail2 != null) {
                        String id = vodDetail2.getId();
                        String title = vodDetail2.getTitle();
                        String join = DebugLogger.join(id, "|", title);
                        if (join != null) {
                            charSequence = join;
                        }
                    }
                    textView.setText(charSequence);
                    return;
                } else {
                    return;
                }
            default:
                // Every unlisted kind lands here and treats the target as MainActivity and the
                // argument as a URI string.
                KProperty[] kPropertyArr3 = MainActivity.propertyDelegates;
                Bundle bundle2 = new Bundle();
                Uri parse2 = Uri.parse((String) obj2);
                RouteRegistry.openExternalUri2((MainActivity) obj, parse2, bundle2, null, StringFormatter.createUriSession(parse2, "parse(...)"));
                return;
        }
    }
}
