/*
 * Forwards a request result for one reply row to a static handler on CommentReplySubView, together
 * with the stored view and string. Index 0 sends it to the like handler, and every other index
 * sends it to the delete handler.
 */
package com.pridatec.callbacks;

import com.c.data.XuSimpleNullResult;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.ui.comment.CommentReplySubView;
import kotlin.Unit;

public final class ReplySubViewResultHandler implements Function1 {
    public final int index;
    public final CommentReplySubView view;
    public final String label;

    public ReplySubViewResultHandler(CommentReplySubView commentReplySubView, String str, int i) {
        this.index = i;
        this.view = commentReplySubView;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // ReplyLikeHandler builds this with index 0 and the reply id, so a like result
                // reaches handleLikeResult with that id.
                CommentReplySubView.handleLikeResult(this.view, this.label, (XuSimpleNullResult) obj);
                return Unit.INSTANCE;
            default:
                // Delete results must use a non-zero index here, which is the opposite of
                // CommentItemResultHandler, where 0 means delete.
                CommentReplySubView.handleDeleteResult(this.view, this.label, (XuSimpleNullResult) obj);
                return Unit.INSTANCE;
        }
    }
}
