/*
 * AppBarLayout behaviour that lets a touch stop the app bar's fling. The attribute constructor
 * puts an OverScroller it owns into the inherited "scroller" field by reflection, so
 * onInterceptTouchEvent can abort that animation on ACTION_DOWN. onNestedPreScroll also stops
 * non-touch nested scrolling from the target while the bar's offset is zero. When overScroller is
 * null, both overrides just defer to the superclass.
 */
package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import androidx.core.view.NestedScrollingChild2;
import com.viewcompat.ViewCompatHelper;

import java.lang.reflect.Field;

public class FlingBehavior extends AppBarLayout.Behavior {

    public OverScroller overScroller;

    /**
     * This constructor installs no scroller, so overScroller stays null and neither override adds
     * anything.
     */
    public FlingBehavior() {
        super();
    }
    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        //通过反射替换父类中的 scroller
        if (overScroller == null) {
            try {
                //HeaderBehavior
                Class<?> superclass =
                        this.getClass().getSuperclass().getSuperclass().getSuperclass();
                Field scroller = superclass.getDeclaredField("scroller");
                scroller.setAccessible(true);
                overScroller = new OverScroller(context);
                scroller.set(this, overScroller);
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        AppBarLayout abl = (AppBarLayout) child;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 按下时终止 AppBarLayout 的 fling
            if (overScroller != null) {
                overScroller.abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, abl, ev);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                     AppBarLayout child,
                     View target,
                     int dx, int dy,
                     int[] consumed,
                     int type) {
        // Type 1 is non-touch scrolling such as a fling, and an offset of 0 means the bar is fully
        // expanded.
        if (overScroller != null
                && type == 1
                && getTopAndBottomOffset() == 0) {
            //非触摸滚动时，直接让目标视图停止嵌套滚动
            if (target instanceof NestedScrollingChild2) {
                ((NestedScrollingChild2) target).stopNestedScroll(type);
            } else if (type == 0) {
                ViewCompatHelper.stopNestedScroll(target);
            }
        }
        // The superclass always runs afterwards, so the usual consumption of dy still happens.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

}
