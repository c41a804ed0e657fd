/*
 * Adapts a reply row's like or delete outcome into a one-argument Kotlin callback. It forwards the
 * result and the stored reply id to CommentReplySubView's static handlers.
 */
package com.ralnerio;

import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.ui.thread.CommentReplySubView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Index 0 routes a like result, any other index a delete result, to the thread reply row.
 */
public final class ActionCallback implements Function1 {
    public final int index;
    public final CommentReplySubView view;
    public final String replyId;

    public ActionCallback(CommentReplySubView commentReplySubView, String str, int i) {
        // The constructor order is (view, replyId, index), which differs from the field order.
        this.index = i;
        this.view = commentReplySubView;
        this.replyId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 means like; every other value, not just 1, takes the delete branch. Both branches
        // cast the argument to XuSimpleNullResult and return Unit.
        switch (this.index) {
            case 0:
                CommentReplySubView.handleLikeResult(this.view, this.replyId, (XuSimpleNullResult) obj);
                return Unit.INSTANCE;
            default:
                CommentReplySubView.handleDeleteResult(this.view, this.replyId, (XuSimpleNullResult) obj);
                return Unit.INSTANCE;
        }
    }
}
