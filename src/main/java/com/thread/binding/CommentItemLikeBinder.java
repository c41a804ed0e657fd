/*
 * Binds a Boolean held under the tag_state_comment_like tag id to a comment item's like state by
 * passing it to setHasLike.
 */
package com.thread.binding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.thread.CommentItemView;
import com.app.storage.TagBinder;

public final class CommentItemLikeBinder extends TagBinder {
    public CommentItemLikeBinder() {
        super(R.id.tag_state_comment_like);
    }

    @Override
    public final void applyValue(View view, Object obj) {
        CommentItemView commentItemView = (CommentItemView) view;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Intrinsics.checkNotNullParameter(commentItemView, "view");
        commentItemView.setHasLike(booleanValue);
    }
}
