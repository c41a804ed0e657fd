/*
 * Keeps a PagerTitleStrip in step with its ViewPager by receiving page scroll, selection,
 * scroll-state and adapter-change callbacks plus adapter data changes, and forwarding each one as
 * a call on the strip. The last scroll state is stored in mScrollState, so a selection triggers a
 * full refresh only while the pager is idle. onChanged does the same refresh unconditionally.
 */
package com.app.pager;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTitleObserver extends DataSetObserver implements PageChangeListener, OnAdapterChangeListener {
    public final PagerTitleStrip titleStrip;

    /**
     * Last value from onPageScrollStateChanged; 0 is ViewPager's idle state.
     */
    public int mScrollState;

    public PagerTitleObserver(PagerTitleStrip titleStrip) {
        this.titleStrip = titleStrip;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Rounds to the page that is mostly on screen: position 2 at offset 0.6 becomes 3, while
        // an offset of exactly 0.5 stays on 2.
        if (positionOffset > 0.5f) {
            position++;
        }
        titleStrip.Ucu(positionOffset, position, false);
    }

    @Override
    public final void onPageSelected(int position) {
        // Skipped while the pager is scrolling, when onPageScrolled keeps calling Ucu; once idle,
        // the strip is refreshed for the current item.
        if (mScrollState == 0) {
            final PagerTitleStrip titleStrip = this.titleStrip;
            titleStrip.nkP(titleStrip.QtN.getCurrentItem(), titleStrip.QtN.getAdapter());
            float mLastKnownPositionOffset = titleStrip.h9M;
            // A negative h9M is clamped to 0 before it is passed on with the current item and
            // true, where onPageScrolled passes false.
            titleStrip.Ucu(mLastKnownPositionOffset >= 0.0f ? mLastKnownPositionOffset : 0.0f, titleStrip.QtN.getCurrentItem(), true);
        }
    }

    @Override
    public final void onAdapterChanged(ViewPager viewPager, PagerAdapterWrapper pagerAdapter, PagerAdapterWrapper pagerAdapter1) {
        titleStrip.kMR(pagerAdapter, pagerAdapter1);
    }

    @Override
    public final void onPageScrollStateChanged(int scrollState) {
        mScrollState = scrollState;
    }

    @Override
    public final void onChanged() {
        final PagerTitleStrip titleStrip = this.titleStrip;
        titleStrip.nkP(titleStrip.QtN.getCurrentItem(), titleStrip.QtN.getAdapter());
        float mLastKnownPositionOffset = titleStrip.h9M;
        // Same clamp as in onPageSelected: an h9M of -1 is passed on as 0.
        titleStrip.Ucu(mLastKnownPositionOffset >= 0.0f ? mLastKnownPositionOffset : 0.0f, titleStrip.QtN.getCurrentItem(), true);
    }
}
