/*
 * Tracks the selected ViewPager2 page for a ThreadArticleActivity and asks it for a layout refresh
 * only when the selection moves to a different page.
 */
package com.ralnerio;

import androidx.viewpager2.widget.ViewPager2;

import com.solrenix.film.video.ui.thread.ThreadArticleActivity;

public final class ArticlePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ThreadArticleActivity activity;

    public ArticlePageChangeListener(ThreadArticleActivity threadArticleActivity) {
        this.activity = threadArticleActivity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        ThreadArticleActivity threadArticleActivity = this.activity;
        // Example: with commentPage 0, selecting page 1 schedules a refresh and stores 1;
        // selecting page 1 again stores it without another refresh.
        if (threadArticleActivity.commentPage != i) {
            threadArticleActivity.scheduleLayoutRefresh();
        }
        threadArticleActivity.commentPage = i;
    }
}
