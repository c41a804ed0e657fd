package com.reaction;

import android.view.View;

import com.app.storage.TagBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.review.CommentReplySubView;

/**
 * Can-delete state of the video comment replies, by reply id, applied to their CommentReplySubView rows.
 */
public final class DeleteReplyState extends TagBinder {
    public DeleteReplyState() {
        super(R.id.tag_state_reply_can_delete);
    }

    @Override
    public final void applyValue(View view, Object obj) {
        ((CommentReplySubView) view).setCanDelete(((Boolean) obj).booleanValue());
    }
}
