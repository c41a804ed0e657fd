/*
 * Click listener for TradeDetailActivity: kind 0 reloads the detail and any other kind finishes
 * the activity.
 */
package com.calrinia;

import android.view.View;

import com.solrenix.film.sb.ui.TradeDetailActivity;

public final class TradeDetailClickListener implements View.OnClickListener {

    // 0 reloads the detail, anything else closes the screen
    public final int kind;
    public final TradeDetailActivity activity;

    public TradeDetailClickListener(TradeDetailActivity p, int kind) {
        this.kind = kind;
        activity = p;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // A reload calls the presenter's load first and the activity's loadData(true)
                // second, both on the same activity.
                TradeDetailActivity host = activity;
                host.getPresenter().load();
                host.loadData(true);
                return;
            default:
                activity.finish();
                return;
        }
    }
}
