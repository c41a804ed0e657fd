/*
 * Response and error callbacks for a screen built on TradeAccountEditBase, chosen by kind: 0 shows
 * a fetched TradeAccount, 2 handles an account edit, 4 handles an account add, and 1, 3 and any
 * other kind report a failure. Result kinds reset the static ErrorCounter.count to zero and
 * failure kinds add one to it, so among these callbacks it holds the failures since the last
 * answer. Result kinds also pass any server action to ApkDownloader before checking success.
 */
package com.calrinia;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.c.data.XuSimpleResult;
import com.download.ApkDownloader;
import com.http.ErrorCounter;
import com.http.ErrorUtils;
import com.text.TextBindingAdapter;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.sb.data.TradeAccount;
import com.event.Analytics;
import kotlin.Unit;

public final class TradeAccountCallback implements Function1 {

    public final TradeAccountEditBase host;

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                XuSimpleResult it = (XuSimpleResult) input;
                ErrorCounter.count = 0;
                TipAction action = it.getAction();
                TradeAccountEditBase page = host;
                if (action != null) {
                    ApkDownloader.handleAction(page, action);
                }
                if (it.isSuccess()) {
                    // The screen content is updated only on success; a failed answer leaves it as
                    // it was.
                    page.showTradeAccount((TradeAccount) it.getData());
                }
                return unit;
            case 1:
                Throwable it2 = (Throwable) input;
                ErrorCounter.count++;
                // ErrorUtils supplies the message; when it returns null nothing is shown, but the
                // counter has already gone up.
                String msg = ErrorUtils.getErrorMessage(it2);
                if (msg != null) {
                    TextBindingAdapter.show(host, msg);
                }
                return unit;
            case 2:
                XuSimpleNullResult it3 = (XuSimpleNullResult) input;
                ErrorCounter.count = 0;
                TipAction action2 = it3.getAction();
                androidx.fragment.app.Fragment p = host;
                if (action2 != null) {
                    ApkDownloader.handleAction(p, action2);
                }
                if (it3.isSuccess()) {
                    // On a successful edit the analytics event is posted before the success text,
                    // whereas the add branch below posts it after the text.
                    Analytics.post("event_edit_account");
                    if (it3.getAction() == null) {
                        TextBindingAdapter.show(p, "修改成功");
                    }
                    // Closing the host activity ends the edit screen; requireActivity throws
                    // IllegalStateException if the fragment is no longer attached.
                    p.requireActivity().finish();
                }
                return unit;
            case 3:
                Throwable it4 = (Throwable) input;
                ErrorCounter.count++;
                String msg2 = ErrorUtils.getErrorMessage(it4);
                if (msg2 != null) {
                    TextBindingAdapter.show(host, msg2);
                }
                return unit;
            case 4:
                XuSimpleNullResult it5 = (XuSimpleNullResult) input;
                ErrorCounter.count = 0;
                TipAction action3 = it5.getAction();
                androidx.fragment.app.Fragment p2 = host;
                if (action3 != null) {
                    ApkDownloader.handleAction(p2, action3);
                }
                if (it5.isSuccess()) {
                    if (it5.getAction() == null) {
                        TextBindingAdapter.show(p2, "添加成功");
                    }
                    Analytics.post("event_add_account");
                    p2.requireActivity().finish();
                }
                return unit;
            // Default covers kind 5 and any value outside 0 to 4, with the same failure handling
            // as kinds 1 and 3.
            default:
                Throwable it6 = (Throwable) input;
                ErrorCounter.count++;
                String msg3 = ErrorUtils.getErrorMessage(it6);
                if (msg3 != null) {
                    TextBindingAdapter.show(host, msg3);
                }
                return unit;
        }
    }

    // even cases handle a result, odd cases and the default handle a failure
    public final int kind;

    public TradeAccountCallback(TradeAccountEditBase host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
