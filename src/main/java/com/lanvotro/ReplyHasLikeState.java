package com.lanvotro;

import android.view.View;

import com.app.storage.TagBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.comment.CommentReplySubView;

/**
 * Like state by reply id of the replies shown under a vod comment.
 */
public final class ReplyHasLikeState extends TagBinder {
    public ReplyHasLikeState() {
        super(R.id.tag_state_reply_like);
    }

    @Override
    public final void applyValue(View view, Object obj) {
        ((CommentReplySubView) view).setHasLike(((Boolean) obj).booleanValue());
    }
}
