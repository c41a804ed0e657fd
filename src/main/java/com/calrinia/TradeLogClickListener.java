/*
 * Click listener for TradeLogActivity with the same split as the pay log listener: kind 0 calls
 * loadData(true) and any other kind finishes the activity.
 */
package com.calrinia;

import android.view.View;

import com.solrenix.film.sb.ui.TradeLogActivity;

public final class TradeLogClickListener implements View.OnClickListener {

    public final TradeLogActivity activity;

    /**
     * Both fields are final, so the action chosen here never changes.
     */
    public TradeLogClickListener(TradeLogActivity p, int kind) {
        this.kind = kind;
        activity = p;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.loadData(true);
                return;
            default:
                activity.finish();
                return;
        }
    }

    // 0 reloads the log, anything else closes the screen
    public final int kind;
}
