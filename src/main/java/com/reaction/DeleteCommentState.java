package com.reaction;

import android.view.View;

import com.app.storage.TagBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.review.CommentItemView;

/**
 * Can-delete state of the video comments, by comment id, applied to their CommentItemView rows.
 */
public final class DeleteCommentState extends TagBinder {
    public DeleteCommentState() {
        super(R.id.tag_state_comment_can_delete);
    }

    @Override
    public final void applyValue(View view, Object obj) {
        ((CommentItemView) view).setCanDelete(((Boolean) obj).booleanValue());
    }
}
