/*
 * Callback that receives a ViewPager plus the old and new PagerAdapterWrapper when the adapter
 * changes.
 */
package com.app.pager;

import androidx.viewpager.widget.ViewPager;

public interface OnAdapterChangeListener {
    void onAdapterChanged(
        ViewPager viewPager,
        PagerAdapterWrapper oldAdapter,
        PagerAdapterWrapper newAdapter
    );
}
