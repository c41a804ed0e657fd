package com.solrenix.film.video.ui.thread;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The reply dialog's submit of the thread comment detail screen: posts the typed content as a
 * reply to the given target.
 */
public final class ThreadCommentDetailActivity$ReplyFunction implements Function2 {
    public final ThreadCommentDetailActivity activity;

    public ThreadCommentDetailActivity$ReplyFunction(ThreadCommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object content, Object targetId) {
        ThreadCommentDetailActivity.replyOf(this.activity, (String) content, (String) targetId);
        return Unit.INSTANCE;
    }
}
