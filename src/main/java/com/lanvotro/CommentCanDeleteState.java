package com.lanvotro;

import android.view.View;

import com.app.storage.TagBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.article.CommentReplySubView;

/**
 * Can-delete state by reply id of the replies shown under an article comment.
 */
public final class CommentCanDeleteState extends TagBinder {
    public CommentCanDeleteState() {
        super(R.id.tag_state_reply_can_delete);
    }

    @Override
    public final void applyValue(View view, Object obj) {
        ((CommentReplySubView) view).setCanDelete(((Boolean) obj).booleanValue());
    }
}
