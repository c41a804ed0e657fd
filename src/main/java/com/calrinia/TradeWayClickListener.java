/*
 * Handles two clicks on TradeWayActivity. Kind 0 shows the presenter's loading state and then
 * calls requireLogin(true). Any other kind finishes the activity.
 */
package com.calrinia;

import android.view.View;

import com.solrenix.film.sb.ui.TradeWayActivity;

public final class TradeWayClickListener implements View.OnClickListener {
    // 0 reloads the page, any other value closes it
    public final int classId;
    public final TradeWayActivity activity;

    public TradeWayClickListener(TradeWayActivity tradeWayActivity, int i) {
        this.classId = i;
        this.activity = tradeWayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TradeWayActivity tradeWayActivity = this.activity;
        switch (this.classId) {
            case 0:
                int i = TradeWayActivity.REQUEST_CODE;
                // The loading state is shown first, before requireLogin(true) runs.
                tradeWayActivity.getPresenter().showLoading();
                tradeWayActivity.requireLogin(true);
                return;
            default:
                int i2 = TradeWayActivity.REQUEST_CODE;
                tradeWayActivity.finish();
                return;
        }
    }
}
