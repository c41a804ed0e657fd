package com.reaction;

import android.view.View;

import com.app.storage.TagBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.review.CommentReplySubView;

/**
 * Like state of the video comment replies, by reply id, applied to their CommentReplySubView rows.
 */
public final class LikeReplyState extends TagBinder {
    public LikeReplyState() {
        super(R.id.tag_state_reply_like);
    }

    @Override
    public final void applyValue(View view, Object obj) {
        ((CommentReplySubView) view).setHasLike(((Boolean) obj).booleanValue());
    }
}
