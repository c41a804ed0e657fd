/*
 * Click listener for the video comment detail screen: $id 0 finishes the activity, and any other
 * id reloads its data as a refresh.
 */
package com.pridatec.ui;

import android.view.View;

import com.solrenix.film.video.ui.review.VideoCommentDetailActivity;

public final class VideoCommentDetailClickListener implements View.OnClickListener {
    public final int $id;
    public final VideoCommentDetailActivity activity;

    public VideoCommentDetailClickListener(VideoCommentDetailActivity activity, int id) {
        $id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoCommentDetailActivity activity = this.activity;
        switch ($id) {
            case 0:
                {
                    activity.finish();
                    return;
                }
            default:
                {
                    // Any non-zero id lands here and passes true to loadData for a full refresh.
                    activity.loadData(true);
                    return;
                }
        }
    }
}
