/*
 * Click listener for the video comments screen, with $id choosing the action: 0 finishes the
 * activity, 1 reloads its data as a refresh, and any other id opens the comment dialog the
 * activity holds lazily.
 */
package com.pridatec.ui;

import android.view.View;

import com.dialog.CommentDialog;
import com.solrenix.film.video.ui.review.VideoCommentsActivity;

public final class VideoCommentsClickListener implements View.OnClickListener {
    public final int $id;
    public final VideoCommentsActivity activity;

    public VideoCommentsClickListener(VideoCommentsActivity activity, int id) {
        $id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoCommentsActivity activity = this.activity;
        switch ($id) {
            case 0:
                {
                    activity.finish();
                    return;
                }
            case 1:
                {
                    activity.loadData(true);
                    return;
                }
            // Id 2 and every other id reach here; getValue creates the dialog on first use.
            default:
                {
                    ((CommentDialog) activity.commentDialog.getValue()).open();
                    return;
                }
        }
    }
}
