/*
 * Click handler for VodTimelineActivity: kind 0 finishes the activity, and any other kind reloads
 * its data with refresh set to true.
 */
package com.velvinia.vod.ui;

import android.view.View;

import com.solrenix.film.video.ui.discover.VodTimelineActivity;

public final class TimelineClickListener implements View.OnClickListener {
    public final VodTimelineActivity activity;

    public TimelineClickListener(VodTimelineActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            // The early return keeps kind 0 from falling through to the reload.
            case 0:
            activity.finish();
            return;
        }
        activity.loadData(true);
    }
}
