/*
 * Callback set for scroll-state changes, scroll progress and page selection.
 */
package com.app.pager;

public interface PageChangeListener {

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
