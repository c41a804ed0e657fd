/*
 * Works like ViewPagerInputToggle but also sets, on the given RecyclerView, whether its ancestors
 * may intercept touches. Called with true, it turns on ViewPager2 swiping and lets ancestors
 * intercept again. Called with false, it turns off swiping and asks ancestors not to intercept, so
 * the list keeps the gesture. Before that, mode 0 touches SimpleList, mode 1 touches
 * SimpleVodList, and any other mode touches SimpleVodNoSpaceList.
 */
package com.pelsarix;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.c.ui.widget.SimpleList;
import com.c.ui.widget.SimpleVodList;
import com.c.ui.widget.SimpleVodNoSpaceList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewPagerRecyclerToggle implements Function1 {
    public final int mode;
    public final ViewPager2 pager;
    public final RecyclerView recyclerView;

    public ViewPagerRecyclerToggle(ViewPager2 viewPager2, RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.pager = viewPager2;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, or the cast or unboxing throws.
        switch (mode) {
            case 0: {
                toggleForSimpleList(((Boolean) obj).booleanValue());
                break;
            }
            case 1: {
                toggleForSimpleVodList(((Boolean) obj).booleanValue());
                break;
            }
            default: {
                toggleForSimpleVodNoSpaceList(((Boolean) obj).booleanValue());
                break;
            }
        }
        return Unit.INSTANCE;
    }

    void toggleForSimpleList(boolean z) {
        // reading the static field initializes the widget class
        int classInit = SimpleList.$stable;
        pager.setUserInputEnabled(z);
        // The flag is the inverse of z: turning off pager input (z false) passes true, which stops
        // ViewPager2 and other ancestors from intercepting the rest of this gesture.
        recyclerView.requestDisallowInterceptTouchEvent(!z);
    }

    void toggleForSimpleVodList(boolean z) {
        int classInit = SimpleVodList.$stable;
        pager.setUserInputEnabled(z);
        recyclerView.requestDisallowInterceptTouchEvent(!z);
    }

    void toggleForSimpleVodNoSpaceList(boolean z) {
        int classInit = SimpleVodNoSpaceList.$stable;
        pager.setUserInputEnabled(z);
        recyclerView.requestDisallowInterceptTouchEvent(!z);
    }
}
