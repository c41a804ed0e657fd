package com.lanvotro;

import android.view.View;

import com.app.storage.TagBinder;
import com.solrenix.film.video.R;

/**
 * Can-delete state by reply id of the replies under a vod comment and on an article comment's page.
 */
public final class ReplyCanDeleteState extends TagBinder {
    public ReplyCanDeleteState() {
        super(R.id.tag_state_reply_can_delete);
    }

    @Override
    public final void applyValue(View view, Object obj) {
        if (view instanceof com.solrenix.film.video.ui.comment.CommentReplySubView) {
            ((com.solrenix.film.video.ui.comment.CommentReplySubView) view).setCanDelete(((Boolean) obj).booleanValue());
        } else {
            ((com.solrenix.film.video.ui.article.ReplyView) view).setCanDelete(((Boolean) obj).booleanValue());
        }
    }
}
