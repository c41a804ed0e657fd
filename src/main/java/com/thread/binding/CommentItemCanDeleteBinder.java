/*
 * Binds a Boolean held under the tag_state_comment_can_delete tag id to a comment item's delete
 * option by passing it to setCanDelete.
 */
package com.thread.binding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.thread.CommentItemView;
import com.app.storage.TagBinder;

public final class CommentItemCanDeleteBinder extends TagBinder {
    public CommentItemCanDeleteBinder() {
        super(R.id.tag_state_comment_can_delete);
    }

    @Override
    public final void applyValue(View view, Object obj) {
        CommentItemView commentItemView = (CommentItemView) view;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Intrinsics.checkNotNullParameter(commentItemView, "view");
        commentItemView.setCanDelete(booleanValue);
    }
}
