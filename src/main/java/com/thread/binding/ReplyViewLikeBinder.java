/*
 * Passes a Boolean held under tag_state_reply_like to a ReplyView's setHasLike;
 * ReplySubViewLikeBinder uses the same tag id.
 */
package com.thread.binding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.thread.ReplyView;
import com.app.storage.TagBinder;

public final class ReplyViewLikeBinder extends TagBinder {
    public ReplyViewLikeBinder() {
        super(R.id.tag_state_reply_like);
    }

    @Override
    public final void applyValue(View view, Object obj) {
        ReplyView replyView = (ReplyView) view;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Intrinsics.checkNotNullParameter(replyView, "view");
        replyView.setHasLike(booleanValue);
    }
}
