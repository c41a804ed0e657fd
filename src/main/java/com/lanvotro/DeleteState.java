package com.lanvotro;

import android.view.View;

import com.app.storage.TagBinder;
import com.solrenix.film.video.R;

/**
 * Can-delete state by id of the article comments (rows) and of the replies on a video comment's page.
 */
public final class DeleteState extends TagBinder {
    public DeleteState() {
        super(R.id.tag_state_comment_can_delete);
    }

    @Override
    public final void applyValue(View view, Object obj) {
        if (view instanceof com.solrenix.film.video.ui.article.CommentItemView) {
            ((com.solrenix.film.video.ui.article.CommentItemView) view).setCanDelete(((Boolean) obj).booleanValue());
        } else {
            ((com.solrenix.film.video.ui.review.ReplyView) view).setCanDelete(((Boolean) obj).booleanValue());
        }
    }
}
