/*
 * Click handler for VodListBlockActivity: kind 0 closes the activity, and any other kind reloads
 * its data with refresh set to true.
 */
package com.velvinia.vod.ui;

import android.view.View;

import com.solrenix.film.video.ui.discover.VodListBlockActivity;

public final class ListBlockClickListener implements View.OnClickListener {
    public final VodListBlockActivity activity;

    public ListBlockClickListener(VodListBlockActivity vodListBlockActivity, int i) {
        this.kind = i;
        this.activity = vodListBlockActivity;
    }

    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            // Case 0 returns early, so only other kinds reach the reload below.
            case 0:
            activity.finish();
            return;
        }
        activity.loadData(true);
    }
}
