package com.lanvotro;

import android.view.View;

import com.app.storage.TagBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.article.CommentReplySubView;

/**
 * Like state by reply id of the replies shown under an article comment.
 */
public final class BoolCallback extends TagBinder {
    public BoolCallback() {
        super(R.id.tag_state_reply_like);
    }

    @Override
    public final void applyValue(View view, Object obj) {
        ((CommentReplySubView) view).setHasLike(((Boolean) obj).booleanValue());
    }
}
