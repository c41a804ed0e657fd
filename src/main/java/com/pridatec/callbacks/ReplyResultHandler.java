/*
 * Kotlin callers use it as a one-argument function: invoke hands the like request's answer, with
 * the stored view and reply id, to ReplyView.handleLikeResult and returns Unit.
 */
package com.pridatec.callbacks;

import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.ui.comment.ReplyView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Routes the answer to liking a reply (index 0) to the reply row.
 */
public final class ReplyResultHandler implements Function1 {
    public final int index;
    public final ReplyView view;
    public final String replyId;

    public ReplyResultHandler(ReplyView replyView, String str, int i) {
        this.index = i;
        this.view = replyView;
        this.replyId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any other argument type; a null argument passes
        // the cast unchanged.
        ReplyView.handleLikeResult(this.view, this.replyId, (XuSimpleNullResult) obj);
        return Unit.INSTANCE;
    }
}
