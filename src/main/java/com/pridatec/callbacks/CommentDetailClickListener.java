/*
 * Routes a click on the comment detail screen to one of two actions chosen by the index fixed at
 * construction. Index 0 closes the activity, and every other index reloads its comments with the
 * refresh flag set.
 */
package com.pridatec.callbacks;

import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity;

public final class CommentDetailClickListener implements View.OnClickListener {
    public final int index;
    public final VodCommentDetailActivity activity;

    @Override
    public final void onClick(View view) {
        VodCommentDetailActivity vodCommentDetailActivity = this.activity;
        switch (index) {
            case 0:
                KProperty[] propertyRefs = VodCommentDetailActivity.propertyRefs;
                vodCommentDetailActivity.finish();
                break;
            // Any index other than 0, not only 1, takes this branch, so new click actions need
            // their own case above it.
            default:
                KProperty[] propertyRefs2 = VodCommentDetailActivity.propertyRefs;
                vodCommentDetailActivity.loadComments(true);
                break;
        }
    }

    /**
     * The int chooses the branch in onClick and never changes afterwards.
     */
    public CommentDetailClickListener(VodCommentDetailActivity vodCommentDetailActivity, int i) {
        this.index = i;
        this.activity = vodCommentDetailActivity;
    }
}
