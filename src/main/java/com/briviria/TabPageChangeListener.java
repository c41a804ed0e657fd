/*
 * Forwards pager callbacks to a VerticalTabLayout. While the page is being dragged, the fractional
 * scroll position moves the layout's indicator Mof directly. When a different page is selected, a
 * SelectTabRunnable is posted. The scrolling flag, worked out from the last two scroll states,
 * decides whether the indicator follows scroll offsets and which smooth flag the posted selection
 * gets.
 */
package com.briviria;

import com.app.pager.PageChangeListener;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class TabPageChangeListener implements PageChangeListener {
   public int scrollState;
   // false only when settling straight from idle, e.g. after a programmatic page change
   public boolean scrolling;
   public final VerticalTabLayout tabLayout;

   public TabPageChangeListener(VerticalTabLayout tabLayout) {
      this.tabLayout = tabLayout;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
      int previousState = this.scrollState;
      this.scrollState = state;
      // Moving from state 0 to state 2 sets scrolling to false. Any other transition, such as 1 to
      // 2, sets it to true.
      this.scrolling = state != 2 || previousState != 0;
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      if (this.scrolling) {
         this.tabLayout.Mof.updateIndicatorPosition((float)position + positionOffset);
      }

   }

   @Override
   public final void onPageSelected(int position) {
      if (position != this.tabLayout.getSelectedTabPosition()) {
         // The smooth flag is the inverse of scrolling, so a jump that was not dragged is passed
         // smoothScroll = true.
         this.tabLayout.post(new SelectTabRunnable(this.tabLayout, position, !this.scrolling));
      }

   }
}
