/*
 * Click listener that moves the ViewPager holding a PagerTabStrip one page back or forward,
 * depending on the direction fixed at construction.
 */
package com.app.pager;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerNavClickListener implements View.OnClickListener {
    /**
     * 0 means back; any other value means forward.
     */
    public final int direction;
    public final PagerTabStrip tabStrip;

    public PagerNavClickListener(PagerTabStrip pagerTabStrip, int direction) {
        this.direction = direction;
        tabStrip = pagerTabStrip;
    }

    // The strip's pager (PagerTitleStrip's package-private mPager) is the ViewPager it sits in.
    private ViewPager pager() {
        return (ViewPager) tabStrip.getParent();
    }

    @Override
    public final void onClick(View view) {
        // Example: on page 3, direction 0 selects page 2 and any other direction selects page 4.
        // ViewPager itself clamps a request below 0 or past the last page.
        switch (direction) {
            case 0x0:
                pager().setCurrentItem(pager().getCurrentItem() - 1);
                return;
            default:
                pager().setCurrentItem(pager().getCurrentItem() + 1);
                return;
        }
    }
}
