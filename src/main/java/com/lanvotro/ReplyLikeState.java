package com.lanvotro;

import android.view.View;

import com.app.storage.TagBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.article.ReplyView;

/**
 * Like state by reply id of the replies on an article comment's page.
 */
public final class ReplyLikeState extends TagBinder {
    public ReplyLikeState() {
        super(R.id.tag_state_reply_like);
    }

    @Override
    public final void applyValue(View view, Object obj) {
        ((ReplyView) view).setHasLike(((Boolean) obj).booleanValue());
    }
}
