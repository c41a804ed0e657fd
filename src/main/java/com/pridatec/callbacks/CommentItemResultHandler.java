/*
 * Forwards a request result for one comment row to a static handler on CommentItemView. Index 0
 * sends it to the delete handler, and every other index sends it to the like handler, along with
 * the stored view and string.
 */
package com.pridatec.callbacks;

import com.c.data.XuSimpleNullResult;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.ui.comment.CommentItemView;
import kotlin.Unit;

public final class CommentItemResultHandler implements Function1 {
    public final int index;
    public final CommentItemView view;
    public final String label;

    public CommentItemResultHandler(CommentItemView commentItemView, String str, int i) {
        this.index = i;
        this.view = commentItemView;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Only index 0 means delete here. In ReplySubViewResultHandler index 0 means like,
                // so the two classes use opposite numbering.
                CommentItemView.handleDeleteResult(this.view, this.label, (XuSimpleNullResult) obj);
                return Unit.INSTANCE;
            default:
                CommentItemView.handleLikeResult(this.view, this.label, (XuSimpleNullResult) obj);
                return Unit.INSTANCE;
        }
    }
}
