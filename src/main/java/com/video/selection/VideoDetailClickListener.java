/*
 * Click handler for the video detail screen: kind 0 reloads the data and shows the loading state,
 * and any other kind closes the activity.
 */
package com.video.selection;

import android.view.View;

import com.solrenix.film.video.ui.video.VideoDetailActivity;
import kotlin.reflect.KProperty;

public final class VideoDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoDetailActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoDetailActivity videoDetailActivity = this.activity;
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = VideoDetailActivity.delegatedProperties;
                // The reload is requested first and the loading view shown right after; with true
                // passed, loadData's own handling of that flag applies.
                videoDetailActivity.loadData(true);
                ((com.lanvotro.StateController) videoDetailActivity.getStateController()).showLoading();
                return;
            default:
                KProperty[] kPropertyArr2 = VideoDetailActivity.delegatedProperties;
                videoDetailActivity.finish();
                return;
        }
    }

    public VideoDetailClickListener(VideoDetailActivity videoDetailActivity, int i) {
        this.kind = i;
        this.activity = videoDetailActivity;
    }
}
