/*
 * Click listener for PayLogActivity whose kind is fixed at construction: 0 calls loadData(true)
 * and any other value finishes the activity.
 */
package com.calrinia;

import android.view.View;

import com.solrenix.film.sb.ui.PayLogActivity;

public final class PayLogClickListener implements View.OnClickListener {

    public final PayLogActivity activity;

    /**
     * There is no null check, so a null activity fails on the first click.
     */
    public PayLogClickListener(PayLogActivity p, int kind) {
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
