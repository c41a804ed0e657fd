package com.lanvotro;

import android.view.View;

import com.app.storage.TagBinder;
import com.solrenix.film.video.R;

/**
 * Like state by id of the article comments (rows) and of the replies on a video comment's page.
 */
public final class LikeState extends TagBinder {
    public LikeState() {
        super(R.id.tag_state_comment_like);
    }

    @Override
    public final void applyValue(View view, Object obj) {
        if (view instanceof com.solrenix.film.video.ui.article.CommentItemView) {
            ((com.solrenix.film.video.ui.article.CommentItemView) view).setHasLike(((Boolean) obj).booleanValue());
        } else {
            ((com.solrenix.film.video.ui.review.ReplyView) view).setHasLike(((Boolean) obj).booleanValue());
        }
    }
}
