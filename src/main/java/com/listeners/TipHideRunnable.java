/*
 * Runnable that hides a tip view if it is still showing; both action codes do the same thing.
 */
package com.listeners;

import com.solrenix.film.video.widget.component.XuVodTipView;

public final class TipHideRunnable implements Runnable {

    public final int action;
    public final XuVodTipView view;

    public TipHideRunnable(XuVodTipView view,  int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = this.action;
        XuVodTipView view = this.view;
        switch (i) {
            case 0:
                // 0 is View.VISIBLE and 8 is View.GONE. A view that is already invisible or gone
                // is left unchanged, so running late or twice has no further effect.
                if (view.getVisibility() == 0) {
                    view.setVisibility(8);
                }
                return;
            default:
                if (view.getVisibility() == 0) {
                    view.setVisibility(8);
                }
                return;
        }
    }
}
