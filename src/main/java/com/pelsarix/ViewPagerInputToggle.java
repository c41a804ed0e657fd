/*
 * A Kotlin Function1 that takes a Boolean, turns swiping on a ViewPager2 on or off, and returns
 * Unit. The mode fixed at construction chooses which widget class is touched first: 0 for
 * SimpleListHorizonViewPage, 1 for SimpleListViewPage, and any other value for SimpleVodProList.
 * All three paths then pass the same flag to setUserInputEnabled. PullTouchListener calls it with
 * false on touch down and with true when a horizontal drag starts or a gesture ends.
 */
package com.pelsarix;

import androidx.viewpager2.widget.ViewPager2;

import com.c.ui.widget.SimpleListHorizonViewPage;
import com.c.ui.widget.SimpleListViewPage;
import com.c.ui.widget.SimpleVodProList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewPagerInputToggle implements Function1 {

    public final int mode;
    public final ViewPager2 pager;

    public ViewPagerInputToggle(ViewPager2 viewPager2, int mode) {
        this.mode = mode;
        this.pager = viewPager2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; any other value fails at the cast or unboxing
        // with ClassCastException or NullPointerException.
        switch (mode) {
            case 0: {
                toggleForHorizonViewPage(((Boolean) obj).booleanValue());
                break;
            }
            case 1: {
                toggleForViewPage(((Boolean) obj).booleanValue());
                break;
            }
            default: {
                toggleForVodProList(((Boolean) obj).booleanValue());
                break;
            }
        }
        return Unit.INSTANCE;
    }

    void toggleForHorizonViewPage(boolean z) {
        // reading the static field initializes the widget class
        int classInit = SimpleListHorizonViewPage.$stable;
        pager.setUserInputEnabled(z);
    }

    void toggleForViewPage(boolean z) {
        int classInit = SimpleListViewPage.$stable;
        pager.setUserInputEnabled(z);
    }

    void toggleForVodProList(boolean z) {
        int classInit = SimpleVodProList.$stable;
        pager.setUserInputEnabled(z);
    }
}
