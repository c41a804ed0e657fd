/*
 * Callbacks for the subscription screen, all acting on one activity. Kinds 0 and 1 reload the view
 * model no matter what the argument is; kind 1 first requires the argument to be non-null. Any
 * other kind receives a list it never reads and relabels both tabs from the view model's online
 * and upcoming counts.
 */
package com.lannodor.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.shelf.SubscribeActivity;

import java.util.Arrays;
import java.util.List;

public final class SubscribeActionHandler implements Function1 {
    public final int kind;
    public final SubscribeActivity target;

    public SubscribeActionHandler(SubscribeActivity subscribeActivity, int i) {
        this.kind = i;
        this.target = subscribeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Unit it = Unit.INSTANCE;
        SubscribeActivity subscribeActivity = this.target;
        switch (this.kind) {
            case 0:
                String it2 = (String) p0;
                KProperty[] goW = SubscribeActivity.delegatedProperties;
                subscribeActivity.getViewModel().reload();
                return it;
            case 1:
                KProperty[] goW2 = SubscribeActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(p0, "it");
                subscribeActivity.getViewModel().reload();
                return it;
            default:
                List it3 = (List) p0;
                KProperty[] goW3 = SubscribeActivity.delegatedProperties;
                // Labels are changed only when there are exactly two tabs, so indexes 0 and 1
                // always exist.
                if (subscribeActivity.getTabLayout().getTabCount() == 2) {
                    String str;
                    // A positive count is appended to the label in parentheses, so 3 gives the
                    // label followed by "(3)". A count of zero or below leaves the label bare.
                    if (subscribeActivity.getViewModel().onlineCount > 0) {
                        Object[] objArr = {Integer.valueOf(subscribeActivity.getViewModel().onlineCount)};
                        str = String.format("已上线(%s)", Arrays.copyOf(objArr, objArr.length));
                    } else {
                        str = "已上线";
                    }
                    com.google.android.material.tabs.TabLayout.Tab onlineTab = subscribeActivity.getTabLayout().getTabAt(0);
                    // getTabAt may return null, and in that case the label is skipped.
                    if (onlineTab != null) {
                        onlineTab.setText(str);
                    }
                    String str2;
                    // The second tab follows the same rule, using the upcoming count.
                    if (subscribeActivity.getViewModel().upcomingCount > 0) {
                        Object[] objArr2 = {Integer.valueOf(subscribeActivity.getViewModel().upcomingCount)};
                        str2 = String.format("待上线(%s)", Arrays.copyOf(objArr2, objArr2.length));
                    } else {
                        str2 = "待上线";
                    }
                    com.google.android.material.tabs.TabLayout.Tab upcomingTab = subscribeActivity.getTabLayout().getTabAt(1);
                    if (upcomingTab != null) {
                        upcomingTab.setText(str2);
                    }
                }
                return it;
        }
    }
}
