/*
 * Binds a Boolean held under the tag_state_reply_can_delete tag id to a reply sub-view's delete
 * option by passing it to setCanDelete.
 */
package com.thread.binding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.thread.CommentReplySubView;
import com.app.storage.TagBinder;

public final class ReplySubViewCanDeleteBinder extends TagBinder {
    public ReplySubViewCanDeleteBinder() {
        super(R.id.tag_state_reply_can_delete);
    }

    @Override
    public final void applyValue(View view, Object obj) {
        CommentReplySubView commentReplySubView = (CommentReplySubView) view;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Intrinsics.checkNotNullParameter(commentReplySubView, "view");
        commentReplySubView.setCanDelete(booleanValue);
    }
}
