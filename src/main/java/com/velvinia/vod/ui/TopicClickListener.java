/*
 * Click handler for VodTopicActivity: kind 0 finishes the activity, and any other kind reloads its
 * data with refresh set to true.
 */
package com.velvinia.vod.ui;

import android.view.View;

import com.solrenix.film.video.ui.discover.VodTopicActivity;

public final class TopicClickListener implements View.OnClickListener {
    public final VodTopicActivity activity;

    public TopicClickListener(VodTopicActivity vodTopicActivity, int i) {
        this.kind = i;
        this.activity = vodTopicActivity;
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
