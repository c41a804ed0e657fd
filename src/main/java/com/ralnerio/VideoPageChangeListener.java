/*
 * Reacts to ViewPager2 page changes in ThreadVideoActivity: a newly selected page is logged with
 * its position and handed to a DelayedRunnable posted on vpPlayer, while reselecting the current
 * position does nothing.
 */
package com.ralnerio;

import androidx.viewpager2.widget.ViewPager2;

import com.logging.IndexLogger;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.app.util.DelayedRunnable;

public final class VideoPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ThreadVideoActivity activity;

    public VideoPageChangeListener(ThreadVideoActivity threadVideoActivity) {
        this.activity = threadVideoActivity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
        // State 1 is ViewPager2.SCROLL_STATE_DRAGGING, which is when the user starts a drag.
        if (i == 1) {
            KProperty[] kPropertyArr = ThreadVideoActivity.propertyDelegates;
            ThreadVideoActivity threadVideoActivity = this.activity;
            threadVideoActivity.getBinding().vpPlayer.getCurrentItem();
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        IndexLogger.log(i, "onPageSelected---》 position=");
        ThreadVideoActivity threadVideoActivity = this.activity;
        // Comparing against currentPosition skips callbacks for the page that is already current;
        // this listener never updates currentPosition itself.
        if (i == threadVideoActivity.currentPosition) {
            return;
        }
        // View.post defers the work to a later turn of the UI thread's message queue, after
        // ViewPager2 finishes handling the selection.
        threadVideoActivity.getBinding().vpPlayer.post(new DelayedRunnable(i, 3, threadVideoActivity));
    }
}
