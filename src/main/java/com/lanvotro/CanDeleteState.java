package com.lanvotro;

import android.view.View;

import com.app.storage.TagBinder;
import com.solrenix.film.video.R;

/**
 * Can-delete state by id of the vod comments (rows) and of the replies on a vod comment's page.
 */
public final class CanDeleteState extends TagBinder {
    public CanDeleteState() {
        super(R.id.tag_state_comment_can_delete);
    }

    @Override
    public final void applyValue(View view, Object obj) {
        if (view instanceof com.solrenix.film.video.ui.comment.CommentItemView) {
            ((com.solrenix.film.video.ui.comment.CommentItemView) view).setCanDelete(((Boolean) obj).booleanValue());
        } else {
            ((com.solrenix.film.video.ui.comment.ReplyView) view).setCanDelete(((Boolean) obj).booleanValue());
        }
    }
}
