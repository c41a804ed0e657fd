/*
 * Wraps a call to VerticalTabLayout.QEl with a stored position and smooth-scroll flag, so a tab
 * selection can be posted to the layout's queue and run later.
 */
package com.briviria;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class SelectTabRunnable implements Runnable {
   public final int position;
   public final VerticalTabLayout tabLayout;
   public final boolean smoothScroll;

   public SelectTabRunnable(VerticalTabLayout tabLayout, int position, boolean smoothScroll) {
      this.tabLayout = tabLayout;
      this.position = position;
      this.smoothScroll = smoothScroll;
   }

   @Override
   public final void run() {
      VerticalTabLayout.QEl(this.tabLayout, this.position, this.smoothScroll);
   }
}
