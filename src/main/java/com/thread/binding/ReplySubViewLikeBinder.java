/*
 * Binds a Boolean held under the tag_state_reply_like tag id to a reply sub-view's like state by
 * passing it to setHasLike.
 */
package com.thread.binding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.thread.CommentReplySubView;
import com.app.storage.TagBinder;

public final class ReplySubViewLikeBinder extends TagBinder {
    public ReplySubViewLikeBinder() {
        super(R.id.tag_state_reply_like);
    }

    @Override
    public final void applyValue(View view, Object obj) {
        CommentReplySubView commentReplySubView = (CommentReplySubView) view;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Intrinsics.checkNotNullParameter(commentReplySubView, "view");
        commentReplySubView.setHasLike(booleanValue);
    }
}
