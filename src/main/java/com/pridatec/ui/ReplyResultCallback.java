/*
 * Passes a request's XuSimpleNullResult, together with the reply id captured at construction, to a
 * review CommentReplySubView: case 0 calls onDeleteResult and any other id calls onLikeResult.
 */
package com.pridatec.ui;

import com.c.data.XuSimpleNullResult;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.ui.review.CommentReplySubView;
import kotlin.Unit;

public final class ReplyResultCallback implements Function1 {
    public final int caseId;
    public final CommentReplySubView view;
    public final String id;

    public ReplyResultCallback(CommentReplySubView commentReplySubView, String s, int i) {
        this.caseId = i;
        this.view = commentReplySubView;
        this.id = s;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit replyLikeResultListener;
        CommentReplySubView commentReplySubView = this.view;
        switch (this.caseId) {
            case 0:
                // CommentActionClickListener builds this with case 0 for reply deletion, so delete
                // results take this path.
                commentReplySubView.onDeleteResult(this.id, (XuSimpleNullResult) obj);
                replyLikeResultListener = Unit.INSTANCE;
                break;
            // Every id other than 0 is treated as a like result.
            default:
                commentReplySubView.onLikeResult(this.id, (XuSimpleNullResult) obj);
                replyLikeResultListener = Unit.INSTANCE;
                break;
        }
        return replyLikeResultListener;
    }
}
