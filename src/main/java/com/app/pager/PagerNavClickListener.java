package com.app.pager;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;

public final class PagerNavClickListener implements View.OnClickListener {
    public final int direction;
    public final PagerTabStrip tabStrip;

    public PagerNavClickListener(PagerTabStrip pagerTabStrip, int direction) {
        this.direction = direction;
        tabStrip = pagerTabStrip;
    }

    @Override
    public final void onClick(View view) {
        // Direction 0 steps back one page. Any other value steps forward one page.
        switch (direction) {
            case 0x0:
                tabStrip.QtN.setCurrentItem(tabStrip.QtN.getCurrentItem() - 1);
                return;
            default:
                tabStrip.QtN.setCurrentItem(tabStrip.QtN.getCurrentItem() + 1);
                return;
        }
    }
}
