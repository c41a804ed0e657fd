package com.reaction;

import android.view.View;

import com.app.storage.TagBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.review.CommentItemView;

/**
 * Like state of the video comments, by comment id, applied to their CommentItemView rows.
 */
public final class LikeCommentState extends TagBinder {
    public LikeCommentState() {
        super(R.id.tag_state_comment_like);
    }

    @Override
    public final void applyValue(View view, Object obj) {
        ((CommentItemView) view).setHasLike(((Boolean) obj).booleanValue());
    }
}
